/*
 * A ViewPager subclass that exposes two ViewPager internals as public methods and calls them by
 * reflection. It also holds an ItemInfo type and a SavedState whose Parcelable creator is
 * SavedStateCreator.
 */
package com.connect.proxima.core.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.ViewPager;

import app.ui.view.SavedStateCreator;

import java.lang.reflect.Method;

/**
 * The scene pager: androidx ViewPager. The helpers in app.ui.view (PositionComparator,
 * EaseOutQuintInterpolator, ScrollStateResetTask, PagerInsetsListener, SavedStateCreator) are the
 * pager's inner parts; ViewPager has its own, so these members are only what they need.
 */
public class ProximaViewPager extends ViewPager {

    public ProximaViewPager(Context context) {
        super(context);
    }

    public ProximaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class ItemInfo {
        public int position;
    }

    public static class SavedState extends AbsSavedState {
        /**
         * The field must be named CREATOR for Parcel to find it when restoring state.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
        }
    }

    /**
     * ViewPager's own setScrollState and populate (package-private there).
     */
    public void setScrollState(int newState) {
        callPager("setScrollState", new Class<?>[]{int.class}, newState);
    }

    public void populate() {
        callPager("populate", new Class<?>[0]);
    }

    /**
     * The lookup is made on ViewPager rather than this class, so the non-public method declared
     * there is found. setAccessible lifts the access check. The lookup is repeated on every call.
     */
    private void callPager(String name, Class<?>[] types, Object... args) {
        try {
            Method method = ViewPager.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(this, args);
        } catch (ReflectiveOperationException e) {
            // A missing method or a failed call becomes an unchecked exception with the cause
            // kept. An exception thrown inside the method arrives as InvocationTargetException and
            // is rethrown the same way.
            throw new IllegalStateException(e);
        }
    }
}
