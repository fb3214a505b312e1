/*
 * Keeps a bound service coming back. On connect it records itself in DaemonManager's shared map
 * under the service class. On disconnect it drops that entry, starts the service again and, while
 * the manager is enabled, binds again with itself as the connection.
 */
package app.daemon;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class DaemonConnection implements ServiceConnection {

    public final Class serviceClass;
    public final Intent intent;

    public DaemonConnection(Class svcClass, Intent intent) {
        this.serviceClass = svcClass;
        this.intent = intent;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DaemonManager.connections.put(this.serviceClass, this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        DaemonManager.connections.remove(this.serviceClass);
        // startSafely does nothing while the manager is disabled, so in that case only the map
        // entry is removed.
        DaemonManager.startSafely(this.intent);
        if (!DaemonManager.enabled) {
            return;
        }
        DaemonManager.appContext.bindService(this.intent, this, Context.BIND_AUTO_CREATE);
    }
}
