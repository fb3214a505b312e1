/*
 * Holds a non-null title name; equality, hash and string form are all based on that title alone.
 */
package app.tool.model;

import kotlin.jvm.internal.Intrinsics;

public final class ToolModel {

    /** 标题名字 */
    public final String titleName;

    public ToolModel(String titleName) {
        // Passing null fails here at construction, which lets hashCode call titleName.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(titleName, "titleName");
        this.titleName = titleName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolModel)) {
            return false;
        }
        ToolModel toolModel = (ToolModel) other;
        if (!Intrinsics.areEqual(this.titleName, toolModel.titleName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.titleName.hashCode();
    }

    @Override
    public String toString() {
        // For example, a title of "Clean" prints as ToolModel(titleName=Clean).
        return new StringBuilder("ToolModel(titleName=").append(this.titleName).append(')').toString();
    }
}
