/*
 * Animator listener that, when the clean animation ends, opens a result screen and marks the
 * garbage-clean fragment as cleaned. onAnimationEnd builds a BoostResultFragment with three string
 * arguments, one of them a summary that holds the formatted size, and adds it to
 * R.id.fragment_container. The start, cancel and repeat callbacks do nothing.
 */
package app.clean;

import android.animation.Animator;
import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daldedex.cleaner.R;


import app.cleanresult.ui.BoostResultFragment;

public final class CleanAnimationEndListener implements Animator.AnimatorListener {

    public final GarbageCleanFragment fragment;
    /** 需要清理的大小 **/
    public final Pair<Float, String> sizeInfo;

    @Override
    public void onAnimationStart(Animator animator) {}

    @Override
    public void onAnimationEnd(Animator animator) {
        // 创建清理完成结果界面
        Fragment resultFragment = new BoostResultFragment();

        // Texts reach the result fragment only through this Bundle, which is attached before the
        // fragment is added.
        Bundle args = new Bundle();
        args.putString("common_result_arg_nav_title", fragment.getString(StringResIds.garbage_clean_title));
        args.putString("common_result_arg_title", fragment.getString(StringResIds.garbage_clean_success_title));

        // The fragment's formatSize output is turned into a String and filled into the summary
        // format string as its argument.
        String summary =
                fragment.getString(
                        StringResIds.garbage_clean_success_summary,
                        String.valueOf(fragment.formatSize(sizeInfo))
                );
        args.putString("common_result_arg_summary", summary);
        resultFragment.setArguments(args);

        FragmentManager fragmentManager = fragment.getFragmentManager();
        // Without a fragment manager the result screen is never shown, yet the cleaned flag below
        // is still set.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // add keeps any fragment already in the container in place beneath the result screen;
            // commit only schedules the transaction.
            transaction.add(R.id.fragment_container, resultFragment);
            transaction.commit();
        }
        // Because commit is asynchronous, this flag can be true before the result screen is
        // attached.
        this.fragment.cleaned = true;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    public CleanAnimationEndListener(GarbageCleanFragment fragment, Pair<Float, String> sizeInfo) {
        this.fragment = fragment;
        this.sizeInfo = sizeInfo;
    }
}
