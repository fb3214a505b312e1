/*
 * Holds one entry of the home clean-feature list: resource ids for the title, summary, button
 * text, icon and hint, an optional literal summary, and the button's click listener.
 * CleanFunctionItem reads these fields to fill its row. It prefers summaryText over summaryRes and
 * hides the hint when hintRes is -1 or showHint is false. Equality and hashing cover all eight
 * fields, so two models built from the same ids, text and listener instance compare equal.
 */
package home.cleanfunction.model;

import android.view.View;

import java.util.Objects;

public final class CleanFunctionModel {
    public final int titleRes;
    public final int summaryRes;
    public final int buttonTextRes;
    /**
     * The only field that is not final, so the summary text can be replaced after construction
     * while the resource ids stay fixed.
     */
    public CharSequence summaryText;
    public final int iconRes;
    public final int hintRes;
    public final boolean showHint;
    public final View.OnClickListener clickListener;

    // bits 0x20 and 0x40 of defaultsMask replace hintRes with -1 and showHint with false
    public CleanFunctionModel(int titleRes, int summaryRes, CharSequence summaryText, int btnTextRes, int iconRes, int hintRes, boolean showHint, View.OnClickListener clickListener, int defaultsMask) {
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.summaryText = summaryText;
        this.buttonTextRes = btnTextRes;
        this.iconRes = iconRes;
        this.hintRes = (defaultsMask & 0x20) != 0 ? -1 : hintRes;
        this.showHint = (defaultsMask & 0x40) != 0 ? false : showHint;
        this.clickListener = clickListener;
    }

    /**
     * Passes mask 0x60, which has both bits 0x20 and 0x40 set, so the -1 and false given here are
     * overridden by the same defaults and the row never shows a hint.
     */
    public CleanFunctionModel(int titleRes, int summaryRes, CharSequence summaryText, int btnTextRes, int iconRes, View.OnClickListener clickListener) {
        this(titleRes, summaryRes, summaryText, btnTextRes, iconRes, -1, false, clickListener, 0x60);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CleanFunctionModel)) {
            return false;
        }
        CleanFunctionModel other = (CleanFunctionModel) o;
        // Compares the text and the listener with Objects.equals, so two null summaries match; the
        // ids and the flag are compared by value.
        return titleRes == other.titleRes
                && summaryRes == other.summaryRes
                && Objects.equals(summaryText, other.summaryText)
                && buttonTextRes == other.buttonTextRes
                && iconRes == other.iconRes
                && hintRes == other.hintRes
                && showHint == other.showHint
                && Objects.equals(clickListener, other.clickListener);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step; a
        // null summaryText contributes 0.
        int result = Integer.hashCode(titleRes);
        result = result * 31 + Integer.hashCode(summaryRes);
        result = result * 31 + (summaryText == null ? 0 : summaryText.hashCode());
        result = result * 31 + Integer.hashCode(buttonTextRes);
        result = result * 31 + Integer.hashCode(iconRes);
        result = result * 31 + Integer.hashCode(hintRes);
        result = result * 31 + (showHint ? 1 : 0);
        return result * 31 + clickListener.hashCode();
    }

    @Override
    public String toString() {
        // The cast selects append(Object), so a null summary prints as "null" and any other
        // CharSequence prints through its toString.
        return new StringBuilder("HomeCleanFunctionModel(titleRes=").append(titleRes).append(", summaryRes=").append(summaryRes)
                .append(", summaryText=").append((Object) summaryText).append(", buttonTextRes=").append(buttonTextRes).append(", iconRes=")
                .append(iconRes).append(", hintRes=").append(hintRes).append(", showHint=").append(showHint).append(", clickListener=")
                .append(clickListener).append(')').toString();
    }
}
