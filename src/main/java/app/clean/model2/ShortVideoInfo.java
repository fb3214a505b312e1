/*
 * Adapter list entry for one short video, holding its size, update time, title, url, source,
 * package and a checked flag. getItemType returns 2, the same item type GarbageItem uses.
 */
package app.clean.model2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ShortVideoInfo implements MultiItemEntity, Serializable {
    public long updateTime;
    public long size;
    public String title;
    public String url;
    public String packageName;
    public String fromSource;
    /**
     * Defaults to 0 and appears in toString output.
     */
    public int    videoType = 0;
    public boolean checked;


    public long getSize() {
        return size;
    }

    /**
     * The package of the app the scan found the video under.
     */
    public String getPackageName() {
        return packageName;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public String toString() {
        // The debug text leaves out packageName and prints fromSource under the label fromSoure.
        return "CleanShortVideoInfo{" +
                "updateTime=" + updateTime +
                ", size=" + size +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", fromSoure='" + fromSource + '\'' +
                ", isChecked=" + checked +
                ", videoType=" + videoType +
                '}';
    }
}
