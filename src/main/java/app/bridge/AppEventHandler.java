/*
 * Takes event callbacks as a code plus message and does nothing with them.
 */
package app.bridge;

import com.daldedex.cleaner.cn.App;

import app.activation.EventListener;

public class AppEventHandler implements EventListener {

    public AppEventHandler(App app) {
    }

    public void onEvent(int code, String message) {

    }
}
