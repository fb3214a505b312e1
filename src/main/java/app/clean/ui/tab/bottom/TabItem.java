/*
 * A plain holder for one bottom tab; every field except fragmentClass is fixed by the constructor.
 * No member uses the type parameter T.
 */
package app.clean.ui.tab.bottom;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

/**
 * One bottom tab: its name, icons for the normal and selected state, text colours, and the page
 * it shows.
 */
public class TabItem<T> {
    public final String name;
    public final Bitmap normalIcon;
    public final Bitmap selectedIcon;
    public final int defaultColor;
    public final int tintColor;
    /**
     * The constructor does not set this field, so it stays null until it is assigned.
     */
    public Class<? extends Fragment> fragmentClass;

    public TabItem(String name, Bitmap normalIcon, Bitmap selectedIcon, int defaultColor, int tintColor) {
        this.name = name;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        this.defaultColor = defaultColor;
        this.tintColor = tintColor;
    }
}
