/*
 * Orders GarbageItem objects by garbageSize, largest first: a smaller first size returns 1 and
 * equal sizes return 0. Any other argument type throws ClassCastException.
 */
package app.scan2;

import app.clean.model2.GarbageItem;

import java.util.Comparator;

public class FileSizeComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {

        GarbageItem firstItem = (GarbageItem) first;
        GarbageItem secondItem = (GarbageItem) second;
        float firstSize = firstItem.garbageSize;
        float secondSize = secondItem.garbageSize;


        if (firstSize < secondSize) {
            return 1;
        } else if (firstSize == secondSize) {
            return 0;
        }
        return -1;
    }

    public FileSizeComparator(JunkScanner jScanner) {
    }
}
