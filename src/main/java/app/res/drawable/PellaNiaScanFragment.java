/*
 * Runs a cleaning screen in two phases: scanning, then cleaning. The view builds a list of one
 * header, one title and four category rows, registers a scan callback and a progress listener on
 * the shared CacheCleaner, and only then submits the scan. Toggling a row flips the started flag
 * on a static CleanWxEasyInfo held by CacheCleaner, and the header and clean button are recomputed
 * from the cleaner's selected size. The clean button starts cleaning and stacks WxCleaningFragment
 * on top. Back marks the cleaner cancelled.
 */
package app.res.drawable;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cleaner.app.common.base.BaseFragment;
import app.common.utils.AppUtils;
import com.cleaner.app.feature.adapter.CleanDataHolder;
import pellania.scan.adapter.ScanHeaderAdapter;
import pellania.scan.adapter.ScanItemAdapter;
import pellania.scan.adapter.ScanTitleAdapter;
import pellania.scan.model.ScanHeaderModel;
import pellania.scan.model.ScanModel;
import pellania.scan.model.ScanTitleModel;
import app.cleaner2.CacheCleaner;
import app.cleanup.model.CleanWxEasyInfo;
import app.shared.core.service.locator.EngineLocator;
import com.daldedex.cleaner.R;
import app.storage.kv.KvStoreHelper;
import app.executor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

public final class PellaNiaScanFragment extends BaseFragment {

    /**
     * Resolved once, when the fragment is constructed. Several paths check it for null before use,
     * and onBackPressed looks the cleaner up again instead of reading this field.
     */
    public final CacheCleaner store = EngineLocator.get(CacheCleaner.class);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wx_clean_scan;
    }

    @Override
    public boolean canGoBack() {
        // Back goes on unless onBackPressed takes it.
        return !onBackPressed();
    }

    /**
     * Always returns false, so canGoBack is always true; this only resets cleaner state and lets
     * navigation proceed.
     */
    public boolean onBackPressed() {
        CacheCleaner cleaner = EngineLocator.get(CacheCleaner.class);
        if (cleaner != null) {
            // Flags the running scan or clean as cancelled and replaces the cleaned-file list with
            // an empty one, so later readers see no files from this run.
            cleaner.cancelled = true;
            cleaner.cleanedFiles = new ArrayList<>();
            cleaner.lastCleanTime = System.currentTimeMillis();
            // Elapsed time since startTime. It is measured with a second clock read, so it can
            // differ slightly from lastCleanTime minus startTime.
            cleaner.elapsedMillis = System.currentTimeMillis() - cleaner.startTime;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((RecyclerView) getView().findViewById(R.id.rv_wx_clean_scan)).setLayoutManager(new LinearLayoutManager(requireContext()));
        Context context = requireContext();
        CleanDataHolder adapter = new CleanDataHolder(context);
        ((RecyclerView) getView().findViewById(R.id.rv_wx_clean_scan)).setAdapter(adapter);
        // Row order fixes the adapter positions that onScanUpdate notifies: header 0, title 1,
        // video 2, image 3, document 4, emoji 5. Reordering these adds breaks those notifications.
        List groups = new ArrayList();
        // The header starts at "0" MB until the first scan update or toggle replaces it.
        ScanHeaderModel headerModel = new ScanHeaderModel("0", "MB");
        ScanHeaderAdapter headerAdapter = new ScanHeaderAdapter(headerModel);
        groups.add(headerAdapter);
        String itemTitle = AppUtils.getString(R.string.wx_clean_item_title);
        groups.add(new ScanTitleAdapter(new ScanTitleModel(itemTitle)));
        // Each row's check listener captures the same headerModel and headerAdapter, so every
        // toggle redraws the single header.
        ScanModel videoModel = new ScanModel(R.string.wx_clean_scan_video_title, R.string.wx_clean_scan_video_summary, "0MB", 0, "0", R.drawable.wx_clean_scan_video, false, false, false, (button, isChecked) -> onVideoChecked(this, headerModel, headerAdapter, button, isChecked), 448);
        groups.add(new ScanItemAdapter(videoModel));
        ScanModel imageModel = new ScanModel(R.string.wx_clean_scan_image_title, R.string.wx_clean_scan_image_summary, "0MB", 0, "0", R.drawable.wx_clean_scan_image, false, false, false, (button, isChecked) -> onImageChecked(this, headerModel, headerAdapter, button, isChecked), 448);
        groups.add(new ScanItemAdapter(imageModel));
        ScanModel fileModel = new ScanModel(R.string.wx_clean_scan_document_title, R.string.wx_clean_scan_document_summary, "0MB", 0, "0", R.drawable.wx_clean_scan_document, false, false, false, (button, isChecked) -> onDocumentChecked(this, headerModel, headerAdapter, button, isChecked), 448);
        groups.add(new ScanItemAdapter(fileModel));
        ScanModel emojiModel = new ScanModel(R.string.wx_clean_scan_emoji_title, R.string.wx_clean_scan_emoji_summary, "0MB", 0, "0", R.drawable.wx_clean_scan_emoji, false, false, false, (button, isChecked) -> onEmojiChecked(this, headerModel, headerAdapter, button, isChecked), 448);
        groups.add(new ScanItemAdapter(emojiModel));
        adapter.setItems(groups, true);
        CacheCleaner cacheCleaner = this.store;
        if (cacheCleaner != null) {
            // Scan results come back as a mode code plus an info object; onScanUpdate picks the
            // row to update from the code.
            cacheCleaner.callback = (mode, info) -> onScanUpdate(videoModel, adapter, imageModel, fileModel, emojiModel, this, headerModel, headerAdapter, mode, info);
        }
        CacheCleaner progressCleaner = this.store;
        if (progressCleaner != null) {
            progressCleaner.progressListener = new PellaNiaPresenter(this, imageModel, videoModel, fileModel, emojiModel, adapter, headerModel);
        }
        CacheCleaner scanCleaner = this.store;
        if (scanCleaner != null) {
            // Submitted only after the callback and progress listener are set, so updates produced
            // by startScan reach this screen's handlers.
            TaskExecutor.instance.submit(0, () -> scanCleaner.startScan());
        }
        ((AppCompatButton) getView().findViewById(R.id.btn_wx_clean_scan_clean)).setOnClickListener(v -> onCleanClick(this, headerModel, v));
    }

    /**
     * The started flag is written before getSelectedSize is read, so the header and button reflect
     * this toggle. The clean button shows only while the selected size is above zero.
     */
    public final void updateWxInfo(CleanWxEasyInfo wxInfo, boolean isChecked, ScanHeaderModel headerModel, ScanHeaderAdapter headerAdapter) {
        wxInfo.started = isChecked;
        // The size is split into a number and a unit. For a pair (12.5f, "MB") the header shows
        // "12.5" with unit "MB".
        Pair<Float, String> sizePair = app.cleanup.storage.AppUtils.formatSizeParts(this.store.getSelectedSize(), false);
        headerModel.setSize(String.valueOf(sizePair.first));
        headerModel.unit = sizePair.second;
        headerAdapter.bindHeaderViews();
        ((AppCompatButton) getView().findViewById(R.id.btn_wx_clean_scan_clean)).setVisibility(this.store.getSelectedSize() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks a row as scanned and successful and sets its check state in one step, used when a
     * row's state comes from the cleaner rather than from a tap.
     */
    public final void setItemChecked(ScanModel scanModel, boolean isChecked) {
        scanModel.isSuccess = true;
        scanModel.isChecked = isChecked;
        scanModel.isScanOver = true;
    }

    /**
     * Fills one category row with its formatted size, raw byte count and file count, then redraws
     * the header from the cleaner's total size, not the selected size.
     */
    public static final void onScanUpdate(ScanModel videoModel, CleanDataHolder adapter, ScanModel imageModel, ScanModel fileModel, ScanModel emojiModel, PellaNiaScanFragment fragment, ScanHeaderModel headerModel, ScanHeaderAdapter headerAdapter, int mode, CleanWxEasyInfo cleanEasyInfo) {
        String totalSize = app.cleanup.storage.AppUtils.formatSize(cleanEasyInfo.totalSize, false);
        String totalNum = String.valueOf(cleanEasyInfo.totalNum);
        // Code to row: 1 image, 2 emoji, 3 document, 12 video. Any other code updates no row, but
        // the header is still redrawn.
        switch (mode) {
            case 1:
                imageModel.setSize(totalSize);
                imageModel.originSize = cleanEasyInfo.totalSize;
                imageModel.setCount(totalNum);
                imageModel.isSuccess = true;
                // The index must match this row's place in the list built in onViewCreated.
                adapter.notifyItemChanged(3);
                break;
            case 2:
                emojiModel.setSize(totalSize);
                emojiModel.originSize = cleanEasyInfo.totalSize;
                emojiModel.setCount(totalNum);
                emojiModel.isSuccess = true;
                adapter.notifyItemChanged(5);
                break;
            case 3:
                fileModel.setSize(totalSize);
                fileModel.originSize = cleanEasyInfo.totalSize;
                fileModel.setCount(totalNum);
                fileModel.isSuccess = true;
                adapter.notifyItemChanged(4);
                break;
            case 12:
                videoModel.setSize(totalSize);
                videoModel.originSize = cleanEasyInfo.totalSize;
                videoModel.setCount(totalNum);
                videoModel.isSuccess = true;
                adapter.notifyItemChanged(2);
                break;
        }
        Pair<Float, String> sizePair = app.cleanup.storage.AppUtils.formatSizeParts(fragment.store.getTotalSize(), false);
        headerModel.setSize(String.valueOf(sizePair.first));
        headerModel.unit = sizePair.second;
        headerAdapter.bindHeaderViews();
    }

    /**
     * Records the clean time, starts cleaning in the background, and opens the cleaning screen
     * with the header's current size and unit. The screen opens even when no cleaner is available.
     */
    public static final void onCleanClick(PellaNiaScanFragment fragment, ScanHeaderModel headerModel, View view) {
        KvStoreHelper.putLong("key_last_wx_clean_time", System.currentTimeMillis());
        CacheCleaner cacheCleaner = fragment.store;
        if (cacheCleaner != null) {
            // Runs on the executor's pool wrapped with priority 0, so this handler returns at
            // once.
            TaskExecutor.instance.pool.execute(new TaskExecutor.PrioritizedRunnable(0, () -> cacheCleaner.startClean()));
        }
        Fragment cleaningFragment = new WxCleaningFragment();
        Bundle bundle = new Bundle();
        // Only "size" and "unit" are passed; WxCleaningFragment also reads "title", which stays
        // null from this bundle.
        bundle.putString("size", headerModel.size);
        bundle.putString("unit", headerModel.unit);
        cleaningFragment.setArguments(bundle);
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // add, not replace, leaves this fragment beneath the new one.
            transaction.add(R.id.fragment_container, cleaningFragment);
            transaction.commit();
        }
    }

    public static final void onVideoChecked(PellaNiaScanFragment fragment, ScanHeaderModel headerModel, ScanHeaderAdapter headerAdapter, CompoundButton button, boolean isChecked) {
        // Each toggle handler differs only in the static info it changes: video uses
        // videoChannelWxInfo, image garbageWxInfo, document otherWxInfo, emoji emojiWxInfo.
        CleanWxEasyInfo wxInfo = CacheCleaner.videoChannelWxInfo;
        fragment.updateWxInfo(wxInfo, isChecked, headerModel, headerAdapter);
    }

    /**
     * Copies the check state from the spec's info onto its row.
     */
    public static final void applyItemCheck(PellaNiaScanFragment fragment, ScanModel scanModel, CacheCleaner.CleanSpec spec) {
        applyItemChecked(fragment, scanModel, spec.info().started);
    }

    public static final void applyItemChecked(PellaNiaScanFragment fragment, ScanModel scanModel, boolean isChecked) {
        fragment.setItemChecked(scanModel, isChecked);
    }

    public static final void onImageChecked(PellaNiaScanFragment fragment, ScanHeaderModel headerModel, ScanHeaderAdapter headerAdapter, CompoundButton button, boolean isChecked) {
        CleanWxEasyInfo wxInfo = CacheCleaner.garbageWxInfo;
        fragment.updateWxInfo(wxInfo, isChecked, headerModel, headerAdapter);
    }

    public static final void onDocumentChecked(PellaNiaScanFragment fragment, ScanHeaderModel headerModel, ScanHeaderAdapter headerAdapter, CompoundButton button, boolean isChecked) {
        CleanWxEasyInfo wxInfo = CacheCleaner.otherWxInfo;
        fragment.updateWxInfo(wxInfo, isChecked, headerModel, headerAdapter);
    }

    public static final void onEmojiChecked(PellaNiaScanFragment fragment, ScanHeaderModel headerModel, ScanHeaderAdapter headerAdapter, CompoundButton button, boolean isChecked) {
        CleanWxEasyInfo wxInfo = CacheCleaner.emojiWxInfo;
        fragment.updateWxInfo(wxInfo, isChecked, headerModel, headerAdapter);
    }
}
