/*
 * Holds the state of one scan row that ScanItemAdapter binds: the title, summary and icon
 * resources, the size and count strings formatted into the summary, a raw numeric size, the
 * success, scan-over and checked flags, and a check-change listener. The adapter shows a progress
 * bar until isSuccess is set, and makes the checkbox and row clickable only when isScanOver is
 * set. Its checkbox listener writes isChecked back here before it calls checkedChangeListener.
 * Apart from the three resource ids, the fields stay mutable so a row can be updated after
 * creation and rebound.
 */
package pellania.scan.model;

import android.widget.CompoundButton;

import java.util.Objects;

public final class ScanModel {

    public final int titleRes;
    public final int summaryRes;
    public String size;
    /**
     * The numeric size kept beside the display string; it is shown nowhere by the adapter but
     * takes part in equals and hashCode.
     */
    public long originSize;
    public String count;
    public final int iconRes;
    public boolean isSuccess;
    public boolean isScanOver;
    public boolean isChecked;
    /**
     * Compared with Objects.equals, so two rows holding different listener objects are unequal
     * unless the listener's class defines its own equality.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public ScanModel(int titleRes, int summaryRes, String size, long srcSize, String count, int iconRes, boolean isSuccess, boolean isScanOver, boolean checked, CompoundButton.OnCheckedChangeListener checkedChangeListener, int mask) {
        // Bits set in mask select the default value of the matching parameter
        isSuccess = (mask & 64) != 0 ? false : isSuccess;
        // Example: mask 384 (128 + 256) forces isScanOver to false and checked to true, while
        // isSuccess keeps the passed value; other mask bits change nothing here.
        isScanOver = (mask & 128) != 0 ? false : isScanOver;
        checked = (mask & 256) != 0 ? true : checked;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.size = size;
        this.originSize = srcSize;
        this.count = count;
        this.iconRes = iconRes;
        this.isSuccess = isSuccess;
        this.isScanOver = isScanOver;
        this.isChecked = checked;
        this.checkedChangeListener = checkedChangeListener;
    }

    public final void setSize(String value) {
        this.size = value;
    }

    public final void setCount(String value) {
        this.count = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScanModel)) {
            return false;
        } else {
            ScanModel other = (ScanModel)o;
            if (this.titleRes != other.titleRes) {
                return false;
            } else if (this.summaryRes != other.summaryRes) {
                return false;
            } else if (!Objects.equals(this.size, other.size)) {
                return false;
            } else if (this.originSize != other.originSize) {
                return false;
            } else if (!Objects.equals(this.count, other.count)) {
                return false;
            } else if (this.iconRes != other.iconRes) {
                return false;
            } else if (this.isSuccess != other.isSuccess) {
                return false;
            } else if (this.isScanOver != other.isScanOver) {
                return false;
            } else if (this.isChecked != other.isChecked) {
                return false;
            } else {
                return Objects.equals(this.checkedChangeListener, other.checkedChangeListener);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds every field with multiplier 31 in declaration order. Unlike equals, this requires
        // size, count and checkedChangeListener to be non-null.
        int result = (Integer.hashCode(titleRes) * 31 + Integer.hashCode(summaryRes)) * 31;
        result = ((result + size.hashCode()) * 31 + Long.hashCode(originSize)) * 31;
        result = ((result + count.hashCode()) * 31 + Integer.hashCode(iconRes)) * 31;
        int flag = isSuccess ? 1 : 0;
        result = (result + flag) * 31;
        flag = isScanOver ? 1 : 0;
        result = (result + flag) * 31;
        flag = isChecked ? 1 : 0;
        return (result + flag) * 31 + checkedChangeListener.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("PellaNiaScanModel(titleRes=").append(this.titleRes).append(", summaryRes=").append(this.summaryRes).append(", size=").append(this.size).append(", originSize=").append(this.originSize).append(", count=").append(this.count).append(", iconRes=").append(this.iconRes).append(", isSuccess=").append(this.isSuccess).append(", isScanOver=").append(this.isScanOver).append(", isChecked=").append(this.isChecked).append(", checkedChangeListener=").append(this.checkedChangeListener).append(')').toString();
    }
}
