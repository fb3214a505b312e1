// Stand-in for the BaseRecyclerViewAdapterHelper 2.x entity types, which are not served here.
package com.chad.library.adapter.base.entity;

/**
 * A list entry that tells a multi-type adapter which view type shows it.
 */
public interface MultiItemEntity {

    /**
     * @return the view type of this entry
     */
    int getItemType();
}
