/*
 * Applies a ValueAnimator's current value to one target object on each update, with the type
 * number fixed at construction deciding how target is cast and what it changes. The branches cover
 * clip corner radius, parent invalidation, drawer scrim colour, view height, progress, a float
 * setter, scrim alpha and wrapped-view alpha. target must match the class its branch casts to, and
 * the animator must produce the value type that branch reads, Float or Int, or the update throws.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.common.api.internal.y0_2
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.jalderex.filter.amenities.selector.view.FilterCard
import graphics.ColorTools
import host.ViewHost
import math.Interpolation
import overlay.ScrimController
import progress.ProgressAnimator
import ui.widget.ShadowAlphas
import transition.FadingViewWrapper
import transition.ViewWrapper
import value.ValueSetter

/**
 * Shared animator listener; [type] selects how the animated value is applied to [target].
 */
class AnimatorUpdateHandler(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Only target is kept, and type is fixed at 1, so updates take the parent-invalidation branch.
     */
    constructor(target: y0_2?, view: View?) : this(target, 1)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val animatedValue = animation.animatedValue as Float
                val layout = target as ClippableRoundedCornerLayout
                // Left, top, right and bottom are the layout's current edges, so only the corner
                // radius follows the animation.
                layout.updateClipBoundsAndCornerRadius(
                    layout.left.toFloat(),
                    layout.top.toFloat(),
                    layout.right.toFloat(),
                    layout.bottom.toFloat(),
                    animatedValue
                )
                return
            }
            1 -> {
                (((target as y0_2).e as ViewHost).view.parent as View).invalidate()
                return
            }
            2 -> {
                // The alpha is interpolated by animatedFraction between ShadowAlphas.alpha and 0
                // and applied to a fixed base colour before the drawer gets it.
                val color = ColorTools.withAlpha(
                    -1728053248,
                    Interpolation.lerp(animation.animatedFraction, ShadowAlphas.alpha, 0)
                )
                (target as DrawerLayout).setScrimColor(color)
                return
            }
            3 -> {
                val value = FilterCard.DEFAULT_FLAG
                val view = target as View
                // If layoutParams is null no height is set, but requestLayout still runs.
                view.layoutParams?.height = animation.animatedValue as Int
                view.requestLayout()
                return
            }
            4 -> {
                (target as ProgressAnimator).setProgress(animation.animatedValue as Float)
                return
            }
            5 -> {
                (target as ValueSetter).setValue(animation.animatedValue as Float)
                return
            }
            6 -> {
                val controller = target as ScrimController
                val animatedValue = animation.animatedValue as Float
                // The view takes an integer alpha, so the fraction is scaled and truncated (0.5
                // gives 127), while the controller keeps the exact float.
                controller.view.setAlpha((255.0f * animatedValue).toInt())
                controller.alpha = animatedValue
                return
            }
            else -> {
                val wrapper: ViewWrapper = target as FadingViewWrapper
                wrapper.view.setAlpha(animation.animatedValue as Float)
                return
            }
        }
    }
}
