/*
 * Swaps fragments inside this frame by index, using the page list, fragment manager and
 * current-fragment slot held on a FragmentTabAdapter. setAdapter must be called before
 * setCurrentItem, because setCurrentItem reads the adapter without checking it. A page's fragment
 * is created and added once under a tag, and after that it is only hidden and shown, so each page
 * keeps its state between switches.
 */
package com.daldedex.cleaner.common.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.clean.common.tab.FragmentTabAdapter;

public class FragmentTabView extends FrameLayout {
    public FragmentTabAdapter adapter;
    /**
     * Set to -1 by setAdapter, so the first setCurrentItem(0) is not skipped as a repeat.
     */
    public int currentIndex;

    public FragmentTabView(Context context) {
        super(context);
    }

    public FragmentTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FragmentTabAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentIndex;
    }

    public void setAdapter(FragmentTabAdapter tabAdapter) {
        // the adapter can only be set once
        if (adapter == null && tabAdapter != null) {
            adapter = tabAdapter;
            currentIndex = -1;
        }
    }

    public void setCurrentItem(final int i) {
        // An index out of range is ignored and leaves the current index as it was. A null page
        // list counts as size 0.
        if (i < 0 || i >= (adapter.pages == null ? 0 : adapter.pages.size())) {
            return;
        }
        if (currentIndex == i) {
            return;
        }

        currentIndex = i;

        FragmentTransaction ft = adapter.fragmentManager.beginTransaction();

        Fragment oldFragment = adapter.currentFragment;

        // hide old fragment
        if (oldFragment != null) {
            ft.hide(oldFragment);
        }

        // The tag ties a fragment to this view and slot. For example, view id 100 and index 2 give
        // "100:2", which findFragmentByTag later finds again.
        String tag = String.valueOf(getId()) + ":" + i;

        Fragment newFragment = adapter.fragmentManager.findFragmentByTag(tag);
        if (newFragment != null) {
            // show existing fragment
            ft.show(newFragment);
        } else {
            // add new fragment
            try {
                newFragment = adapter.pages.get(i).fragmentClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                newFragment = null;
            }

            if (!newFragment.isAdded()) {
                ft.add(getId(), newFragment, tag);
            }
        }

        // This is stored before the asynchronous commit, so getCurrentFragment returns the new
        // page right away.
        adapter.currentFragment = newFragment;

        ft.commit();
    }

    public Fragment getCurrentFragment() {
        if (adapter == null) {
            throw new IllegalArgumentException("please call setAdapter first.");
        }

        return adapter.currentFragment;
    }
}
