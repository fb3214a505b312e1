/*
 * Immutable bundle of the resource ids and click listener that one result card needs: icon
 * drawable, title, summary and button text strings, button background, and the button's handler.
 * Equality and hashing use all six fields, comparing the ints by value and the listener through
 * its own equals, so models built with separate listener instances differ unless that listener
 * class overrides equals.
 */
package f.o.a.p.a.model;

import android.view.View;

import java.util.Objects;

public final class CommonCleanResultModel {
    public final int iconRes;
    public final int titleRes;
    public final int summaryRes;
    public final int buttonTextRes;
    public final int buttonBackgroundRes;
    public final View.OnClickListener clickListener;

    public CommonCleanResultModel(int iconRes, int titleRes, int summaryRes, int buttonTextRes, int buttonBackgroundRes, View.OnClickListener clickListener) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.buttonTextRes = buttonTextRes;
        this.buttonBackgroundRes = buttonBackgroundRes;
        this.clickListener = clickListener;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommonCleanResultModel)) {
            return false;
        } else {
            CommonCleanResultModel that = (CommonCleanResultModel) other;
            // The cheap int comparisons run first; the listener is compared last with
            // Objects.equals, so two null listeners count as equal.
            if (!(this.iconRes == that.iconRes)) {
                return false;
            } else if (!(this.titleRes == that.titleRes)) {
                return false;
            } else if (!(this.summaryRes == that.summaryRes)) {
                return false;
            } else if (!(this.buttonTextRes == that.buttonTextRes)) {
                return false;
            } else if (!(this.buttonBackgroundRes == that.buttonBackgroundRes)) {
                return false;
            } else {
                if (!Objects.equals(this.clickListener, that.clickListener)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 31 and adds the next field, and
        // Integer.hashCode returns the int itself: iconRes 1 with every other int 0 gives 1*31^5 =
        // 28629151 before the listener hash is added, and larger values wrap on overflow.
        int result = (Integer.hashCode(iconRes) * 31 + Integer.hashCode(titleRes)) * 31 + Integer.hashCode(summaryRes);
        result = (result * 31 + Integer.hashCode(buttonTextRes)) * 31 + Integer.hashCode(buttonBackgroundRes);
        return result * 31 + clickListener.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CommonCleanResultModel(iconRes=");
        builder.append(iconRes);
        builder.append(", titleRes=");
        builder.append(titleRes);
        builder.append(", summaryRes=");
        builder.append(summaryRes);
        builder.append(", buttonTextRes=");
        builder.append(buttonTextRes);
        builder.append(", buttonBackgroundRes=");
        builder.append(buttonBackgroundRes);
        builder.append(", clickListener=");
        builder.append(clickListener);
        builder.append(")");
        return builder.toString();
    }
}
