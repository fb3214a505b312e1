/*
 * Starts the scan from onViewCreated, with this fragment as the task's callback. Three views are
 * updated as AppScanTask reports an app name, a size or a progress value. When the scan ends, the
 * fragment calls startClean on the same task, records the boost in preferences and replaces itself
 * with BoostResultFragment.
 */
package app.cleaner.module.boost;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daldedex.cleaner.R;

import app.boost.AppScanTask;
import app.cleaner.core.base.task.ScanCallback;
import app.cleanresult.ui.BoostResultFragment;
import app.cleanup.storage.AppUtils;
import app.resources.StringIds;
import com.cleaner.app.common.base.BaseFragment;

/**
 * 加速页: shows the apps AppScanTask goes through and their total, boosts, then hands over to the
 * boost result page in the same container.
 */
public class BoostFragment extends BaseFragment implements ScanCallback {
    public AppScanTask task = new AppScanTask();
    public TextView sizeText;
    public TextView appText;
    public ProgressBar progressBar;
    /**
     * The sizes reported so far, summed as they arrive.
     */
    public long scannedSize;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_boost;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sizeText = view.findViewById(R.id.tv_boost_size);
        appText = view.findViewById(R.id.tv_boost_app);
        progressBar = view.findViewById(R.id.pb_boost);
        // The callback must be set before start(); otherwise early reports go to the task's
        // default callback.
        task.callback = this;
        task.start();
    }

    @Override
    public void onScanningApp(String name) {
        appText.setText(getString(StringIds.boosting_summary_boosting, name));
    }

    @Override
    public void onScanSize(long size) {
        // The total only grows within one fragment instance: reports of 1024 and then 2048 show
        // the formatted 3072.
        scannedSize += size;
        sizeText.setText(AppUtils.formatSize(scannedSize, false));
    }

    @Override
    public void onProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * -1 means a boost ran within the last 15 minutes: the result shows at once. Otherwise the
     * boost runs and the result follows a second later, so the total stays on screen a moment.
     */
    @Override
    public void onScanFinished(long total) {
        // After the page is detached, getString and the fragment manager would fail, so a late
        // callback is dropped.
        if (!isAdded()) {
            return;
        }
        if (total == -1) {
            showResult(getString(StringIds.boosting_summary_done));
            return;
        }
        // The boost step is submitted to the task pool; the result page does not wait for it to
        // finish.
        task.startClean();
        // This preference helper is app.common.utils.AppUtils, not the storage AppUtils imported
        // above.
        app.common.utils.AppUtils.getPreferences(requireContext()).edit().putBoolean("sp_boost_status", true).apply();
        appText.setText(getString(StringIds.boosting_summary_done));
        // The summary is built now, while the fragment is known to be added; the delayed runnable
        // only checks isAdded again before showing it.
        String summary = getString(StringIds.boost_result_summary, AppUtils.formatSize(total, false));
        appText.postDelayed(() -> {
            if (isAdded()) {
                showResult(summary);
            }
        }, 1000);
    }

    public void showResult(String summary) {
        BoostResultFragment fragment = new BoostResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("common_result_arg_nav_title", getString(StringIds.boost_title));
        bundle.putString("common_result_arg_title", getString(StringIds.boost_result_title));
        bundle.putString("common_result_arg_summary", summary);
        fragment.setArguments(bundle);
        // Replacing the container takes this fragment out of it, so the result page is shown in
        // its place.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
