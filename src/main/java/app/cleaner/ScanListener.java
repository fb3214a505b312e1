/*
 * Callback that JunkScanTask posts once for each file it keeps.
 */
package app.cleaner;

import app.clean.model2.ShortVideoInfo;

public interface ScanListener {

    void onFileFound(ShortVideoInfo info);

}
