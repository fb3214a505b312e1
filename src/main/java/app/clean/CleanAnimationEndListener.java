package app.clean;

import android.animation.Animator;
import android.os.Bundle;
import android.util.Pair;

import d.l.a.B;
import d.l.a.L;
import d.l.a.a_2;
import d.l.a.h_2;

import app.cleanresult.ui.BoostResultFragment;

public final class CleanAnimationEndListener implements Animator.AnimatorListener {

    public final GarbageCleanFragment fragment;
    /** 需要清理的大小 **/
    public final Pair<Float, String> sizeInfo;

    @Override
    public void onAnimationStart(Animator animator) {}

    /**
     * Also reached after a cancel, because Animator calls onAnimationEnd right after
     * onAnimationCancel.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        // 创建清理完成结果界面
        h_2 resultFragment = new BoostResultFragment();

        Bundle args = new Bundle();
        args.putString("common_result_arg_nav_title", fragment.a(CleanStringResources.garbage_clean_title));
        args.putString("common_result_arg_title", fragment.a(CleanStringResources.garbage_clean_success_title));

        // The summary embeds the size formatted from sizeInfo, the pair passed in at construction.
        String summary =
                fragment.a(
                        CleanStringResources.garbage_clean_success_summary,
                        String.valueOf(GarbageCleanFragment.formatSizeText(fragment, sizeInfo))
                );
        args.putString("common_result_arg_summary", summary);
        resultFragment.e(args);

        B fragmentManager = fragment.s_2;
        // Without a fragment manager the result screen is never shown, yet the cleaning flag below
        // is still set.
        if (fragmentManager != null) {
            L transaction = new a_2(fragmentManager);

            transaction.a(IdResources.fragment_container, resultFragment);
            transaction.a();
        }
        this.fragment.cleaning = true;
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
