/*
 * Holds the home header's state: the total size found so far, a colour-change flag and a click
 * listener. HomeHeaderItem reads totalSize when it binds and calls the listener when the clean
 * button is tapped. All three fields are mutable, and equality and hashing use all of them.
 */
package home.cleanfunction.model;

import android.view.View;

import java.util.Objects;

public final class HomeHeaderModel {
    public long totalSize;
    public View.OnClickListener clickListener;
    public boolean needChangeColor;

    public HomeHeaderModel(long totalSize, boolean needChangeColor, View.OnClickListener clickListener) {
        this.totalSize = totalSize;
        this.needChangeColor = needChangeColor;
        this.clickListener = clickListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeHeaderModel)) {
            return false;
        }
        HomeHeaderModel other = (HomeHeaderModel) o;
        return totalSize == other.totalSize
                && needChangeColor == other.needChangeColor
                && Objects.equals(clickListener, other.clickListener);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so sizes above the int range
        // still spread across hash values; a null listener adds 0.
        int result = Long.hashCode(totalSize);
        result = result * 31 + (needChangeColor ? 1 : 0);
        return result * 31 + (clickListener == null ? 0 : clickListener.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("HomeHeaderModel(totalSize=").append(totalSize).append(", needChangeColor=").append(needChangeColor)
                .append(", clickListener=").append(clickListener).append(')').toString();
    }
}
