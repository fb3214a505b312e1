/*
 * Runnable that UmengInitializer.init posts one second after start-up to log the analytics SDK's
 * init status under the tag "Configure".
 */
package app.analytics2;

import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public final class InitStatusLogger implements Runnable {
    @Override
    public void run() {
        String status = "" + UMConfigure.getInitStatus();
        Log.d("Configure", status);
        UMConfigure.getInitStatus();
    }
}
