/*
 * Parcelable priority-and-size pair that sorts by largest size first, then by higher priority
 * first.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class RankedItem implements Parcelable, Comparable {

    public static final Parcelable.Creator<RankedItem> CREATOR = new ItemCreator();
    public int priority;
    public long size;

    public RankedItem() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them, int then long, so the two methods
     * must change together.
     */
    public RankedItem(Parcel parcel) {
        this.priority = parcel.readInt();
        this.size = parcel.readLong();
    }

    /**
     * Sizes 10 and 5 give -1, so 10 sorts first. With equal sizes, priority 3 against 1 also gives
     * -1.
     */
    @Override
    public int compareTo(Object other) {
        RankedItem item = (RankedItem) other;
        long thisSize = this.size;
        long nSize = item.size;
        if (thisSize > nSize) {
            return -1;
        } else if (thisSize < nSize) {
            return 1;
        } else {
            return this.priority < item.priority ? 1 : (this.priority > item.priority ? -1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.priority);
        parcel.writeLong(this.size);
    }
}
