/*
 * Waits for the cleaning animation to finish and then opens the result screen. Size, title and
 * unit come from mutable holders shared with WxCleaningFragment and are read only when the
 * animation ends. A size of exactly "0" shows the passed title and a fixed summary; any other size
 * shows the result title and a summary built from size plus unit.
 */
package app.res.drawable;

import android.animation.Animator;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.utils.AppUtils;
import app.cleanresult.ui.BoostResultFragment;
import com.daldedex.cleaner.R;

import kotlin.jvm.internal.Ref;

public final class ScanResultNavigator implements Animator.AnimatorListener {
    /**
     * Holders are read at animation end, not at construction, so any value set on them before then
     * is used.
     */
    public final Ref.ObjectRef<String> sizeRef;
    public final Ref.ObjectRef<String> titleRef;
    public final WxCleaningFragment fragment;
    public final Ref.ObjectRef<String> unitRef;

    public ScanResultNavigator(Ref.ObjectRef<String> sizeRef, Ref.ObjectRef<String> titleRef, WxCleaningFragment fragment, Ref.ObjectRef<String> unitRef) {
        this.sizeRef = sizeRef;
        this.titleRef = titleRef;
        this.fragment = fragment;
        this.unitRef = unitRef;
    }

    /**
     * Cancel, repeat and start need no action; only the end handler navigates.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Fragment resultFragment = new BoostResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("common_result_arg_nav_title", AppUtils.getString(R.string.wx_clean_title));
        String size = this.sizeRef.element;
        String resultDesc;
        // Exact string test: "0" matches, while "0.0" or a null size takes the other branch.
        if (size == null ? false : size.equals("0")) {
            bundle.putString("common_result_arg_title", this.titleRef.element);
            resultDesc = "手机很干净~";
        } else {
            bundle.putString("common_result_arg_title", this.fragment.getString(R.string.wx_clean_result_title));
            // Size and unit are joined before formatting, for example "12.5" and "MB" give
            // "12.5MB".
            resultDesc = this.fragment.getString(R.string.wx_clean_result_summary, this.sizeRef.element + this.unitRef.element);
        }
        bundle.putString("common_result_arg_summary", resultDesc);
        resultFragment.setArguments(bundle);
        FragmentManager fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Added over the current screen; without a fragment manager no result screen is shown.
            transaction.add(R.id.fragment_container, resultFragment);
            transaction.commit();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
