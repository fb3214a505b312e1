/*
 * Presents three lists of rows (headers, items and footers) as one run of positions in that order.
 * View creation, binding and recycling are each delegated to the row at the position. The view
 * type equals the position, so onCreateViewHolder finds the row from the type alone, and
 * onViewRecycled reads the row back from the holder's type. Rows added through setItems or addItem
 * get adapter pointing here.
 */
package com.cleaner.app.feature.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over BaseItemAdapter rows: header rows, then the items, then footer rows.
 * Each row makes and binds its own view.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CleanDataHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<BaseItemAdapter> headerItems = new ArrayList<>();
    public final List<BaseItemAdapter> items = new ArrayList<>();
    public final List<BaseItemAdapter> footerItems = new ArrayList<>();

    public CleanDataHolder(Context context) {
        this.context = context;
    }

    // Replaces only the middle items; headers and footers stay. Each element must be a
    // BaseItemAdapter, or the cast throws.
    public void setItems(List<?> list, boolean notify) {
        items.clear();
        for (Object item : list) {
            items.add((BaseItemAdapter) item);
            ((BaseItemAdapter) item).adapter = this;
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public int getHeaderCount() {
        return headerItems.size();
    }

    public BaseItemAdapter getItem(int position) {
        if (position < headerItems.size()) {
            return headerItems.get(position);
        }
        // Each list's size is subtracted in turn. With 2 headers and 3 items, position 4 is
        // items[2] and position 5 is footers[0].
        position -= headerItems.size();
        if (position < items.size()) {
            return items.get(position);
        }
        position -= items.size();
        // A position past the last footer gives null.
        return position < footerItems.size() ? footerItems.get(position) : null;
    }

    /**
     * Adds a row among the items at the given place, or after them for -1.
     */
    public void addItem(int position, BaseItemAdapter item, boolean notify) {
        item.adapter = this;
        if (position < 0) {
            // With 2 headers and 3 items, -1 inserts at items index 3 and notifies adapter
            // position 5.
            position = items.size();
        }
        items.add(position, item);
        if (notify) {
            notifyItemInserted(getHeaderCount() + position);
        }
    }

    @Override
    public int getItemCount() {
        return headerItems.size() + items.size() + footerItems.size();
    }

    /** Each position has its own view type, so a row's view is made by that row. */
    @Override
    public int getItemViewType(int position) {
        // No two positions share a view type, so RecyclerView never reuses one row's view for
        // another.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getItem(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getItem(position).onBindViewHolder(holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The type is the position the holder was created for. After rows move or the list
        // shrinks, that position may no longer exist, so it is checked against the count before
        // the lookup.
        int position = holder.getItemViewType();
        if (position >= 0 && position < getItemCount()) {
            getItem(position).onViewRecycled(holder);
        }
    }
}
