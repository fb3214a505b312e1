package app.cleanup.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Top-level row, at level 0 with item type 1, whose expandable children are CleanWxDayGroup
 * entries.
 */
public class CleanWxExpandableGroup extends AbstractExpandableItem<CleanWxDayGroup> implements MultiItemEntity {
    public int fileCount;



    /**
     * An int, so it holds at most 2147483647, unlike the long size in CleanWxFileInfo.
     */
    public int fileSize;

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
