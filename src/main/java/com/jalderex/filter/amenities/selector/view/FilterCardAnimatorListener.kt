/*
 * Sets the visibility and final height of a FilterCard's content view around an expand or collapse
 * animation, using the state it was built with.
 */
package com.jalderex.filter.amenities.selector.view

import android.animation.Animator
import android.view.View

internal class FilterCardAnimatorListener(
    private val view: View,
    private val state: FilterCardState,
    private val card: FilterCard
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        if (state.isExpanded) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * When collapsing, the view is hidden only here at the end, so it stays visible while the
     * animation runs.
     */
    override fun onAnimationEnd(animation: Animator) {
        val target = view.apply {
            layoutParams.height = state.afterHeight
        }

        card.expanded = state.isExpanded

        if (!state.isExpanded) {
            target.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
