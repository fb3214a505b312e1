/*
 * Base for one row in CleanDataHolder. It holds the row's data and a reference back to the holder,
 * which sets adapter when the row is added. The layout getters each delegate to the next and end
 * at 0. createViewHolder inflates that layout into an anonymous ViewHolder, so a subclass needs
 * only a layout id and a bind override.
 */
package com.cleaner.app.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a CleanDataHolder list, showing its data. The row's layout may be given under any
 * of the names getLayoutId, getLayoutRes, getItemLayout or getItemLayoutId, the view holder as
 * onCreateViewHolder or createViewHolder, and the binding as onBindViewHolder or bindViewHolder.
 */
public abstract class BaseItemAdapter<T, VH extends RecyclerView.ViewHolder> {
    public T data;
    /**
     * Set by CleanDataHolder.setItems or addItem, and null until the row is added.
     */
    public CleanDataHolder adapter;

    public BaseItemAdapter() {
    }

    public BaseItemAdapter(T data) {
        this.data = data;
    }

    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return getItemLayout();
    }

    public int getItemLayout() {
        return getItemLayoutId();
    }

    public int getItemLayoutId() {
        return 0;
    }

    public VH onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(ViewGroup parent) {
        // The parent supplies the layout params, but the view is not attached here; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        // The cast is unchecked. It holds only when VH is RecyclerView.ViewHolder itself, so a row
        // with its own holder type overrides createViewHolder.
        return (VH) new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindViewHolder(VH holder, int position) {
        bindViewHolder(holder, position);
    }

    public void bindViewHolder(VH holder, int position) {
    }

    public void onViewRecycled(VH holder) {
    }
}
