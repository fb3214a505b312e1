/*
 * Receives each scanned app from AppScanTask; the default hook does nothing with it.
 */
package app.boost;

public class AppInfoSink {

    public void onAppScanned(AppInfo info) {

    }
}
