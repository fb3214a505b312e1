/*
 * Inflates the fragment's view from a layout id found through a chain of three overridable
 * getters. canGoBack reports that the fragment has no back history of its own.
 */
package com.cleaner.app.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.FragmentCallback;

/**
 * A fragment that shows its layout, given under any of the names getLayoutId, getLayoutRes or
 * getLayoutResId.
 */
public abstract class BaseFragment extends Fragment implements FragmentCallback {
    public int getLayoutId() {
        // Each getter defaults to the next one, so a subclass can override any single one.
        // Overriding none yields 0, which inflate cannot resolve.
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
