/*
 * Top-level header row of an expandable list, grouping CleanWxDayGroup children; getLevel 0 marks
 * it as the outermost level and getItemType returns a fixed 1.
 */
package app.cleanup.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CleanWxExpandableGroup extends AbstractExpandableItem<CleanWxDayGroup> implements MultiItemEntity {
    public int days;



    /**
     * How many files the day's rows hold.
     */
    public int fileCount;

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
