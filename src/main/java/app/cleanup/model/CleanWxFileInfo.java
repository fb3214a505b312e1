/*
 * Describes one scanned file with its selection flag, type, size and day age, for display and
 * cleanup lists.
 */
package app.cleanup.model;

import java.io.File;

public class CleanWxFileInfo {

    public boolean checked;

    public File file;//引用
    public String name;
    public int fileType;
    public boolean canLoadPic = true;
    public long size = 0;
    public int days;


    @Override
    public String toString() {
        // file must be set before toString is called, since getAbsolutePath is invoked on it
        // directly.
        return "CleanWxItemInfo{" +
                "isChecked=" + checked +
                ", file=" + file.getAbsolutePath() +
                ", fileType=" + fileType +
                ", canLoadPic=" + canLoadPic +
                ", Days=" + days +
                '}';
    }
}
