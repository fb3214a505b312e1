// Stand-in for the HelloDaemon keep-alive library, which is not served here: only the service
// type that the daemon callbacks take.
package com.xdandroid.hellodaemon;

import android.app.Service;

/**
 * Base type of the background watchdog service. Subclasses provide the binding as any service
 * does; this stand-in adds nothing of its own.
 */
public abstract class WatchDogService extends Service {
}
