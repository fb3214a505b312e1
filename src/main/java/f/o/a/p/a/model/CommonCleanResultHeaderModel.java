/*
 * Immutable pair of title and summary strings for the result header, with equality, hashing and
 * text form all based on both fields.
 */
package f.o.a.p.a.model;

import java.util.Objects;

public final class CommonCleanResultHeaderModel {
    public final String title;
    public final String summary;

    public CommonCleanResultHeaderModel(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommonCleanResultHeaderModel)) {
            return false;
        } else {
            CommonCleanResultHeaderModel that = (CommonCleanResultHeaderModel) other;
            // Objects.equals lets either field be null: two nulls match, while a null and a
            // non-null do not.
            if (!Objects.equals(this.title, that.title)) {
                return false;
            } else {
                if (!Objects.equals(this.summary, that.summary)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0, so a model with both fields null hashes to 0; otherwise the
        // result is the title hash times 31 plus the summary hash, wrapping on int overflow.
        int result = Objects.hashCode(title) * 31;
        return result + Objects.hashCode(summary);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CommonCleanResultHeaderModel(title=");
        builder.append(title);
        builder.append(", summary=");
        builder.append(summary);
        builder.append(")");
        return builder.toString();
    }
}
