/*
 * One day-bucket of files shown as a row in a multi-item list; getItemType returns the mutable
 * itemType field, 11 unless reassigned.
 */
package app.cleanup.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CleanWxDayGroup implements MultiItemEntity {
    public int days;
    public int itemType = 11;
    /**
     * Synchronized so adds from several threads are serialized.
     */
    public List<CleanWxFileInfo> files = Collections.synchronizedList(new ArrayList<>());

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        return "CleanWxItemInfo{" +
                ", Days=" + days +
                '}';
    }
}
