// Stand-in for the BaseRecyclerViewAdapterHelper 2.x entity types, which are not served here.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * A list entry that can show or hide a list of sub entries beneath it.
 *
 * @param <T> type of the sub entries
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    /**
     * @return the sub entries; may be null when none were ever added
     */
    List<T> getSubItems();

    /**
     * @return the nesting depth of this entry, 0 for the outermost
     */
    int getLevel();
}
