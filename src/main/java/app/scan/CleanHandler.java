/*
 * Turns numbered completion messages from the scan tasks into flag updates on a CleanScanner,
 * which it holds only weakly. Once the scanner has been collected, every message is dropped. Codes
 * 0–3 and 9 mark one category done, and codes 8 and 10 mark path scanning done; each of these then
 * calls publishResults. Codes 4–7 each carry the GarbageItem list from one quarter of the path
 * scan. They append it to scannedEntries, set that quarter's flag and call mergeResults.
 */
package app.scan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.clean.model2.GarbageItem;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @desc: 扫描结果消息处理类
 */
public class CleanHandler extends Handler {

    public WeakReference<CleanScanner> ownerRef;

    public CleanHandler(Looper looper, CleanScanner owner) {
        super(looper);
        ownerRef = new WeakReference<>(owner);
    }


    @Override
    public void handleMessage(Message msg) {
        // Resolves the scanner once, so every case below works on the same reference or returns
        // early.
        CleanScanner owner = ownerRef != null && ownerRef.get() != null ? ownerRef.get() : null;
        switch (msg.what) {
            case 0:
                if (owner == null) {
                    return;
                }
                owner.adScanned = true;
                break;
            case 1:
                if (owner == null) {
                    return;
                }
                owner.remainScanned = true;
                break;
            case 2:
                if (owner == null) {
                    return;
                }
                owner.otherScanned = true;
                break;
            case 3:
                if (owner == null) {
                    return;
                }
                owner.systemCacheScanned = true;
                break;
            case 4:
                List<GarbageItem> objs = (List<GarbageItem>) msg.obj;
                if (owner == null) {
                    return;
                }
                // A null or empty quarter list still sets its flag, so mergeResults is not held
                // back by a quarter that found nothing.
                if (objs != null && objs.size() > 0) {
                    owner.scannedEntries.addAll(objs);
                }
                owner.firstQuarterMerged = true;
                owner.mergeResults();
                // Returns instead of breaking because mergeResults calls publishResults itself,
                // and only after all four quarters have arrived.
                return;
            case 5:
                List<GarbageItem> objs2 = (List<GarbageItem>) msg.obj;
                if (owner == null) {
                    return;
                }
                if (objs2 != null && objs2.size() > 0) {
                    owner.scannedEntries.addAll(objs2);
                }
                owner.secondQuarterMerged = true;
                owner.mergeResults();
                return;
            case 6:
                List<GarbageItem> objs3 = (List<GarbageItem>) msg.obj;
                if (owner == null) {
                    return;
                }
                if (objs3 != null && objs3.size() > 0) {
                    owner.scannedEntries.addAll(objs3);
                }
                owner.thirdQuarterMerged = true;
                owner.mergeResults();
                return;
            case 7:
                List<GarbageItem> objs4 = (List<GarbageItem>) msg.obj;
                if (owner == null) {
                    return;
                }
                if (objs4 != null && objs4.size() > 0) {
                    owner.scannedEntries.addAll(objs4);
                }
                owner.fourthQuarterMerged = true;
                owner.mergeResults();
                return;
            case 8:
                if (owner == null) {
                    return;
                }
                // Codes 8 and 10 both set pathsLoaded; startScan sends 8 when it skips the path
                // scan.
                owner.pathsLoaded = true;
                break;
            case 9:
                if (owner == null) {
                    return;
                }
                owner.appCacheScanned = true;
                break;
            case 10:
                if (owner == null) {
                    return;
                }
                owner.pathsLoaded = true;
                break;
            default:
                return;
        }

        // publishResults returns at once unless all six completion flags are set, so in practice
        // only the last category to finish gets past its guard.
        owner.publishResults();
    }


}
