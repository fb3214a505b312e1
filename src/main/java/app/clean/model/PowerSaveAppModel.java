/*
 * Wraps one Bitmap in a final field and derives equality, hash code and text form from it alone.
 * Two models are equal exactly when Intrinsics.areEqual finds their bitmaps equal, and that call
 * also counts two nulls as equal.
 */
package app.clean.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveAppModel {

    public final Bitmap appIcon;

    public PowerSaveAppModel(Bitmap bitmap) {
        this.appIcon = bitmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerSaveAppModel)) {
            return false;
        }
        PowerSaveAppModel powerSaveAppModel = (PowerSaveAppModel) obj;
        if (!Intrinsics.areEqual(this.appIcon, powerSaveAppModel.appIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null icon hashes to 0, which agrees with equals treating two null icons as equal.
        return this.appIcon == null ? 0 : this.appIcon.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("PowerSaveAppModel(appIcon=").append(this.appIcon).append(')').toString();
    }
}
