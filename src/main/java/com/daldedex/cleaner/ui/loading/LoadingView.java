/*
 * A plain ProgressBar subclass, built only from layout XML, since its only constructor takes
 * attributes.
 */
package com.daldedex.cleaner.ui.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinner shown while a page loads; callers hide it with setVisibility.
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
