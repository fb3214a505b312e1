/*
 * Tracks the scan and selection state of one cleanup category, identified by tag: its discovered
 * entries, selected entries, running totals, progress and flags. reset() prepares a new scan by
 * zeroing the counts, emptying every list and marking the category started. setFinished(true) ends
 * the scan with progress at 100.
 */
package app.cleanup.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CleanWxEasyInfo {


    public boolean started;
    public boolean checked;
    public boolean finished;
    public List<MultiItemEntity> items = new ArrayList<>();
    public List<MultiItemEntity> selectedItems = new ArrayList<>();

    public int totalNum;
    public long totalSize;


    public List<CleanWxFileInfo> files = new ArrayList<>();

    public int progress = 0;

    /**
     * Passing false leaves progress at whatever value it already had; only true forces 100.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
        if (finished) progress = 100;
    }

    public CleanWxEasyInfo(int tag, boolean checked) {
        this.tag = tag;
        this.checked = checked;
    }

    public void reset() {
        // these tags are always checked again after a reset
        switch (tag) {
            // Any other tag keeps the checked value it had, so a category that was unchecked
            // before reset stays unchecked.
            case 1:
            case 2:
            case 4:
            case 12:
                checked = true;
                break;
        }
        started = true;
        finished = false;
        totalSize = 0;
        mergeTemp = false;
        selectSize = 0;
        totalNum = 0;
        selectNum = 0;
        // The lists are cleared in place rather than replaced, so references callers already hold
        // see the emptied contents.
        selectedItems.clear();
        pendingFiles.clear();
        items.clear();
        files.clear();
        lastScanFile = null;
        scanFinishWaiting = false;
    }


    public boolean mergeTemp = false;
    public boolean scanFinishWaiting = false;
    public long selectSize = 0;
    public int selectNum;
    public File lastScanFile;
    /**
     * Stays -1 only until the constructor body assigns the real tag, since field initializers run
     * before it.
     */
    public int tag = -1;
    public List<CleanWxFileInfo> pendingFiles = new ArrayList<>();


    @Override
    public String toString() {
        return "CleanWxEasyInfo{" +
                ", isChecked=" + checked +
                ", isFinished=" + finished +
                ", lastScanFile=" + lastScanFile +
                ", mergTemp=" + mergeTemp +
                ", progress=" + progress +
                ", scanFinishWaiting=" + scanFinishWaiting +
                ", selectNum=" + selectNum +
                ", selectSize=" + selectSize +
                ", tag=" + tag +
                ", totalNum=" + totalNum +
                ", totalSize=" + totalSize +
                '}';
    }
}
