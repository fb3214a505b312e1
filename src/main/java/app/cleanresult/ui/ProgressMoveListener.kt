/*
 * Moves the owning fragment's boost text row vertically, setting its y to each animated Float
 * value; updates are skipped while the fragment has no view or no such row.
 */
package app.cleanresult.ui

import android.animation.ValueAnimator
import android.widget.LinearLayout
import app.clean.ads.ResourceIds

class ProgressMoveListener(private val owner: BoostResultFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layout = owner.view?.findViewById<LinearLayout>(ResourceIds.layout_boost_text_ll)
        if (null != layout) {
            layout.y = animation.animatedValue as Float
        }
    }
}
