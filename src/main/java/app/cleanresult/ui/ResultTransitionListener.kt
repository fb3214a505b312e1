/*
 * When an animation ends, it replaces the owning fragment's container with a
 * CommonCleanResultFragment that carries the nav title, title and summary as string arguments. The
 * start, cancel and repeat callbacks do nothing.
 */
package app.cleanresult.ui

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class ResultTransitionListener(
    val navTitle: String?,
    val title: String?,
    val summary: String?,
    private val owner: BoostResultFragment,
    private val anchorView: View
) :
    Animator.AnimatorListener {


    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        var fragment: Fragment = CommonCleanResultFragment()
        val bundle = Bundle()
        bundle.putString("common_clean_result_arg_nav_title", navTitle)
        bundle.putString("common_clean_result_arg_title", title)
        bundle.putString("common_clean_result_arg_summary", summary)
        fragment.arguments = bundle

        // Nothing is shown if the owner has no fragment manager, as when it is not attached.
        owner.fragmentManager?.let { fragmentManager ->
            val transaction = fragmentManager.beginTransaction()
            // The container id comes from anchorView's direct parent, which must be a ViewGroup or
            // the cast throws.
            transaction.replace(anchorView.parent.let { (it as ViewGroup).id }, fragment)
            transaction.commit()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }


}
