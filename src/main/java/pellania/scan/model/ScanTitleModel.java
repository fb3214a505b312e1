/*
 * Immutable holder for one title string shown by ScanTitleAdapter. Equality compares the titles
 * null-safely.
 */
package pellania.scan.model;

import java.util.Objects;

public final class ScanTitleModel {

    public final String title;

    public ScanTitleModel(String title) {
        super();
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScanTitleModel)) {
            return false;
        } else {
            ScanTitleModel other = (ScanTitleModel) o;
            return Objects.equals(this.title, other.title);
        }
    }

    @Override
    public int hashCode() {
        // Needs a non-null title, even though equals accepts two null titles as equal.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("PellaNiaScanTitleModel(title=").append(this.title).append(')').toString();
    }
}
