package com.cleaner.app.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.FragmentCallback;

/**
 * A fragment that shows the layout getLayoutId() names.
 */
public abstract class BaseFragment extends Fragment implements FragmentCallback {
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public boolean canGoBack() {
        return true;
    }
}
