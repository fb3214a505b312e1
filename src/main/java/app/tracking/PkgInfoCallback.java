/*
 * Listener for the package-info upload that only logs, writing an info line on success and an
 * error line with the failure text otherwise.
 */
package app.tracking;

import app.net.ResponseListener;
import app.power.ElectricityStats;

/**
 * 回调.
 */
public final class PkgInfoCallback implements ResponseListener {
    @Override
    public void onSuccess(int statusCode, Object result) {
        ElectricityStats.info("TrackingIO", "==============SEND SUCCESS ========== setAppList");
    }

    @Override
    public void onFailure(Throwable throwable, String s) {
        ElectricityStats.error("TrackingIO", "==============SEND pkgInfo FAILED ========== ," + s);
    }
}
