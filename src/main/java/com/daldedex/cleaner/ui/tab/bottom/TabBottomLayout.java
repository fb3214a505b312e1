/*
 * A horizontal bar that builds one equal-width cell per TabItem, with an icon above a name, and
 * tracks the selected tab in currentTab. setTabs rebuilds every cell. refresh paints each cell
 * with its tab's selected or normal bitmap and colour. A tap calls setCurrentTab, which repaints
 * before telling the listener the index along with the previous and new tab.
 */
package com.daldedex.cleaner.ui.tab.bottom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.clean.ui.tab.bottom.TabItem;

/**
 * The bottom tab bar: one cell (icon and name) per tab. Selecting a tab, by a tap or by
 * setCurrentTab, tells the listener.
 */
public class TabBottomLayout extends LinearLayout {
    public List<TabItem<?>> tabs = new ArrayList<>();
    public TabItem<?> currentTab;
    public OnTabSelectedListener listener;

    public TabBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The opacity of the bar's background. */
    public void setTabAlpha(float alpha) {
        Drawable background = getBackground();
        if (background != null) {
            // mutate keeps the alpha change from reaching other views that share this drawable's
            // state. An alpha of 0.5 gives 127, since the cast truncates.
            background.mutate().setAlpha((int) (alpha * 255));
        }
    }

    public void setTabs(List<TabItem<?>> tabs) {
        // The list is kept rather than copied. Cells are built in the same order, so index i in
        // tabs is child i.
        this.tabs = tabs;
        removeAllViews();
        for (TabItem<?> tab : tabs) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            TextView name = new TextView(getContext());
            name.setText(tab.name);
            cell.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            cell.addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            cell.setOnClickListener(v -> setCurrentTab(tab));
            // Width 0 with weight 1 splits the bar equally, so four tabs each get a quarter.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // currentTab is left as it was, so after new tabs are set, no cell shows as selected
        // unless that tab is among them.
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(TabItem<?> tab) {
        TabItem<?> prev = currentTab;
        currentTab = tab;
        refresh();
        if (listener != null) {
            // indexOf gives -1 for a tab not in the list, and prev is null on the first selection.
            // Selecting the same tab again still calls the listener.
            listener.onTabSelected(tabs.indexOf(tab), prev, tab);
        }
    }

    /** Shows each cell in its selected or normal state. */
    public void refresh() {
        // Bounded by both sizes, so tabs and cells that are out of step do not throw.
        for (int i = 0; i < tabs.size() && i < getChildCount(); i++) {
            TabItem<?> tab = tabs.get(i);
            LinearLayout cell = (LinearLayout) getChildAt(i);
            // Compared by identity, not by equals.
            boolean selected = tab == currentTab;
            ((ImageView) cell.getChildAt(0)).setImageBitmap(selected ? tab.selectedIcon : tab.normalIcon);
            ((TextView) cell.getChildAt(1)).setTextColor(selected ? tab.tintColor : tab.defaultColor);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, TabItem<?> prev, TabItem<?> next);
    }
}
