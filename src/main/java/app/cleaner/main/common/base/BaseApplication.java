/*
 * An empty Application subclass that adds nothing to the platform class.
 */
package app.cleaner.main.common.base;

import android.app.Application;

public class BaseApplication extends Application {
}
