/*
 * Default listener for JunkScanTask; ignores every reported file.
 */
package app.cleaner;

import app.clean.model2.ShortVideoInfo;

public class EmptyScanListener implements ScanListener {

    @Override
    public void onFileFound(ShortVideoInfo info) {
        // Do nothing here.
    }

}
