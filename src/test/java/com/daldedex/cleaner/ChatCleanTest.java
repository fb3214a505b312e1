/*
 * Drives the chat-app cleaning feature under Robolectric. Real files are written to external
 * storage, the scan page is opened through its ARouter path, and the test waits on the main looper
 * until rows, results and deletions appear. Other tests check parts of the same flow on their own:
 * the row adapter's checkbox binding, CacheCleaner's per-category sizes and the recorded files it
 * deletes, and FileGrouper's grouping by day. Scans run off the main thread, so every wait sleeps
 * real time before advancing the looper clock. The static CacheCleaner info objects and the
 * key-value store are the shared state the assertions read.
 */
package com.daldedex.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_pellania.PellaNiaScanActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cleaner2.CacheCleaner;
import app.cleaner2.FileGrouper;
import app.cleanup.model.CleanWxDayGroup;
import app.cleanup.model.CleanWxExpandableGroup;
import app.cleanup.model.CleanWxFileInfo;
import app.scan.ProgressListener;
import app.storage.kv.KvStoreHelper;
import pellania.scan.adapter.ScanItemAdapter;
import pellania.scan.model.ScanModel;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ChatCleanTest {
    /**
     * A 32-character hex folder name used as the account directory; scanCountsFilesPerCategory
     * shows that a 31-character cut of it is not counted as an account.
     */
    private static final String ACCOUNT = "0123456789abcdef0123456789abcdef";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both Device.file and the existence checks below resolve their paths against this directory.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Test
    public void scanShowsRowsAndCleanRemovesTheCheckedOnes() throws Exception {
        // Sizes are picked so the KB figures can be traced. The video's 3000 bytes show as 2.9KB
        // (3000/1024 = 2.93), cache plus avatar give 1500 bytes over 2 files, 1.5KB, and the
        // mini-program file gives 2048 bytes, 2.0KB. No row counts the voice file, so the header
        // shows 3000 + 1500 + 2048 = 6548 bytes, 6.4KB.
        File video = Device.file("android/data/com.tencent.mm/MicroMsg/" + ACCOUNT + "/finder/video/f.mp4", 3000);
        File cache = Device.file("Tencent/MicroMsg/Cache/c.dat", 1000);
        File avatar = Device.file("Tencent/MicroMsg/" + ACCOUNT + "/avatar/a.jpg", 500);
        File miniApp = Device.file("Tencent/MicroMsg/wxafiles/p.pkg", 2048);
        File voice = Device.file("Tencent/MicroMsg/" + ACCOUNT + "/voice2/v.amr", 700);
        // The activity is reached through its route and then built by Robolectric from the intent
        // that launch produced.
        ARouter.getInstance().build("/pellania/scan").navigation(app);
        PellaNiaScanActivity page = Robolectric.buildActivity(PellaNiaScanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View button = page.findViewById(R.id.btn_wx_clean_scan_clean);
        // The clean button shows only once the scan has finished; this waits up to 200 steps of
        // 100 ms, and one more step lets the list bind its rows.
        for (int i = 0; i < 200 && button.getVisibility() != View.VISIBLE; i++) {
            idle(100);
        }
        idle(100);
        RecyclerView list = page.findViewById(R.id.rv_wx_clean_scan);
        // Positions 2 to 5 are the four category rows; the emoji row has no files, so it shows 0MB
        // and 0 files.
        assertEquals("6.4KB|视频号缓存 2.9KB，1 个文件|图片及缓存垃圾 1.5KB，2 个文件|小程序与文件缓存 2.0KB，1 个文件|表情缓存 0MB，0 个文件", screen(list));

        // The user leaves the document row out.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Unchecking the 2048-byte row leaves 6548 - 2048 = 4500 bytes, which is 4.4KB, and the
        // header follows.
        idle(100);
        assertEquals("4.4KB", screen(list).split("\\|")[0]);
        button.performClick();
        // Real time for the cleaning work running off the main thread, before the looper is
        // advanced.
        Thread.sleep(200);
        // The cleaning animation leads through the result page to the result list.
        RecyclerView results = null;
        // The result list is looked up on every step because it exists only once the result screen
        // is in place.
        for (int i = 0; i < 100 && (results == null || results.getChildCount() == 0); i++) {
            idle(100);
            results = page.findViewById(R.id.rv_clean_result);
        }
        View header = results.getChildAt(0);
        assertEquals("清理完成 已清理 4.4KB", text(header.findViewById(R.id.tv_clean_result_header_content)) + " " + text(header.findViewById(R.id.tv_common_clean_result_content2)));
        // Only the checked rows' files are deleted; the unchecked mini-program file and the voice
        // file that no row counted stay.
        assertFalse(video.exists() || cache.exists() || avatar.exists());
        assertTrue(miniApp.exists() && voice.exists());
        // A finished clean stores a positive time under this key.
        assertTrue(KvStoreHelper.getLong("key_last_wx_clean_time", 0) > 0);
    }

    /** A row's checkbox shows its model's check, and a tap on it is kept in the model. */
    @Test
    public void rowCheckboxFollowsItsModel() {
        List<Boolean> taps = new ArrayList<>();
        // Bound from this model, the box comes up unchecked.
        ScanModel model = new ScanModel(R.string.wx_clean_scan_video_title, R.string.wx_clean_scan_video_summary, "0MB", 0, "0", R.drawable.wx_clean_scan_video, true, true, false, (button, checked) -> taps.add(checked), 0);
        ScanItemAdapter row = new ScanItemAdapter(model);
        RecyclerView.ViewHolder holder = row.onCreateViewHolder(new FrameLayout(app));
        row.onBindViewHolder(holder, 0);
        CheckBox box = holder.itemView.findViewById(R.id.cb_wx_clean_scan_status);
        assertFalse(box.isChecked());
        // A tap writes the new state into model.isChecked, and a rebind shows it again.
        box.performClick();
        assertTrue(model.isChecked);
        row.onBindViewHolder(holder, 0);
        assertTrue(box.isChecked());
        // Over bind, tap and rebind the listener received false and then true, so the rebind added
        // no call.
        assertEquals("[false, true]", taps.toString());
    }

    /** Each row's group counts the files of its folders; small, .nomedia and uncounted folders stay out. */
    @Test
    public void scanCountsFilesPerCategory() throws Exception {
        // Expected per group: the 400-byte finder image goes to video channel. a.xlog and the
        // nested b.xlog give 150 bytes over 2 files for garbage, while the 4-byte file and
        // .nomedia drop out. wxacache gives 700 bytes to other, and the emoji file and the
        // 31-character folder count nowhere. The 80-byte sns file is in the reported size but in
        // none of the four groups.
        Device.file("Android/data/com.tencent.mm/MicroMsg/" + ACCOUNT + "/finder/image/i.jpg", 400);
        Device.file("Tencent/MicroMsg/xlog/a.xlog", 100);
        Device.file("Tencent/MicroMsg/xlog/sub/b.xlog", 50);
        Device.file("Tencent/MicroMsg/xlog/tiny", 4);
        Device.file("Tencent/MicroMsg/xlog/.nomedia", 10);
        Device.file("Tencent/MicroMsg/" + ACCOUNT.substring(1) + "/avatar/not_an_account.jpg", 300);
        Device.file("Tencent/MicroMsg/wxacache/w.dat", 700);
        Device.file("Tencent/MicroMsg/" + ACCOUNT + "/emoji/e.gif", 900);
        Device.file("Tencent/MicroMsg/" + ACCOUNT + "/sns/snst_1", 80);
        // Holds -1 until onSizeChanged fires; the array lets the anonymous listener write to it.
        long[] finished = {-1};
        CacheCleaner cleaner = new CacheCleaner();
        cleaner.progressListener = new ProgressListener() {
            @Override
            public void onSizeChanged(long size) {
                finished[0] = size;
            }
        };
        cleaner.startScan();
        // Waits up to 200 steps for the scan to report a size.
        for (int i = 0; i < 200 && finished[0] < 0; i++) {
            idle(100);
        }
        assertEquals(400 + 150 + 700 + 80, finished[0]);
        // A rescan within ten minutes shows the same rows, and their files stay recorded for the clean.
        finished[0] = -1;
        cleaner.startScan();
        for (int i = 0; i < 200 && finished[0] < 0; i++) {
            idle(100);
        }
        assertEquals(400 + 150 + 700 + 80, finished[0]);
        // Deletes the files the scan recorded, yet the group sizes and counts checked next stay as
        // scanned.
        cleaner.clearCleanedFiles();
        assertFalse(new File(root, "Tencent/MicroMsg/wxacache/w.dat").exists());
        // Each group is read as total size / file count.
        assertEquals("400/1 150/2 700/1 0/0", counts(CacheCleaner.videoChannelWxInfo) + " " + counts(CacheCleaner.garbageWxInfo)
                + " " + counts(CacheCleaner.otherWxInfo) + " " + counts(CacheCleaner.emojiWxInfo));
        // The total sums the four groups, so it lacks the 80 sns bytes the progress size included.
        assertEquals(400 + 150 + 700, cleaner.getTotalSize());
        // With started false, the other group's 700 bytes leave the selected size: 400 + 150.
        CacheCleaner.otherWxInfo.started = false;
        assertEquals(400 + 150, cleaner.getSelectedSize());
    }

    /** Files of one day fill rows of four under one header; days stay newest first. */
    @Test
    public void filesAreGroupedByDayInRowsOfFour() {
        List<MultiItemEntity> list = new ArrayList<>();
        // Days use the same scale as FileGrouper.today, so today - 3 is three days back.
        int today = FileGrouper.today;
        // Five files today, one yesterday and two three days back, given out of order with the
        // oldest first.
        int[] days = {today - 3, today, today, today - 1, today, today, today, today - 3};
        for (int day : days) {
            CleanWxFileInfo info = new CleanWxFileInfo();
            info.days = day;
            info.file = new File(root, "f" + day);
            FileGrouper.groupFile(list, info);
        }
        // Each header is written as days back and file count, and each row as its file count in
        // brackets.
        StringBuilder shape = new StringBuilder();
        for (MultiItemEntity item : list) {
            shape.append(item instanceof CleanWxExpandableGroup
                    ? " " + (today - ((CleanWxExpandableGroup) item).days) + "d:" + ((CleanWxExpandableGroup) item).fileCount
                    : "[" + ((CleanWxDayGroup) item).files.size() + "]");
        }
        // Today's five files fill a row of four and a row of one, and groups come newest first
        // whatever the arrival order.
        assertEquals(" 0d:5[4][1] 1d:1[1] 3d:2[2]", shape.toString());
        CleanWxExpandableGroup collapsed = (CleanWxExpandableGroup) list.get(0);
        // Once collapsed, the four files added next go into this group's sub-items and not into
        // the flat list.
        collapsed.setExpanded(false);
        for (int i = 0; i < 4; i++) {
            CleanWxFileInfo info = new CleanWxFileInfo();
            info.days = today;
            info.file = new File(root, "g" + i);
            FileGrouper.groupFile(list, info);
        }
        // Still 7 entries, three headers and four rows; the collapsed group now holds 9 files,
        // which make 3 rows of four or fewer.
        assertEquals(7, list.size());
        assertEquals(3, collapsed.getSubItems().size());
        // The first file of today's first row, still in the flat list, carries the name 今天.
        assertEquals("今天", ((CleanWxDayGroup) list.get(1)).files.get(0).name);
    }

    private static String counts(app.cleanup.model.CleanWxEasyInfo info) {
        return info.totalSize + "/" + info.totalNum;
    }

    /** The header's size and unit, then each category row's title and summary. */
    private static String screen(RecyclerView list) {
        // Position 0 is the header, position 1 is skipped, and positions 2 to 5 are the category
        // rows.
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        StringBuilder b = new StringBuilder(text(header.findViewById(R.id.tv_wx_clean_scan_header_size)) + text(header.findViewById(R.id.tv_wx_clean_scan_header_unit)));
        for (int i = 2; i < 6; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            b.append('|').append(text(row.findViewById(R.id.tv_wx_clean_scan_title))).append(' ').append(text(row.findViewById(R.id.tv_wx_clean_scan_summary)));
        }
        return b.toString();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }


    /**
     * The real sleep gives the background scan threads time to post their results; idleFor then
     * runs what falls due on the main looper within the span.
     */
    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
