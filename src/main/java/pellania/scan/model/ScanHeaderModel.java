/*
 * Value holder for the header's size and unit strings, which ScanHeaderAdapter writes to its two
 * header TextViews. Equality compares both strings null-safely.
 */
package pellania.scan.model;

import java.util.Objects;

public final class ScanHeaderModel {

    public String size;
    public String unit;

    public ScanHeaderModel(String size, String unit) {
        this.size = size;
        this.unit = unit;
    }

    /**
     * Only size has a setter; unit changes only by writing the public field.
     */
    public final void setSize(String size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScanHeaderModel)) {
            return false;
        } else {
            ScanHeaderModel other = (ScanHeaderModel)o;
            if (!Objects.equals(this.size, other.size)) {
                return false;
            } else {
                return Objects.equals(this.unit, other.unit);
            }
        }
    }

    @Override
    public int hashCode() {
        // Requires size and unit to be non-null. Example: size "1.5" and unit "MB" give
        // "1.5".hashCode() * 31 + "MB".hashCode().
        return this.size.hashCode() * 31 + this.unit.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("PellaNiaScanHeaderModel(size=").append(this.size).append(", unit=").append(this.unit).append(')').toString();
    }
}
