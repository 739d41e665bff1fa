/*
 * Provides a collapsible card: a header with title, arrow, progress and retry views above a
 * content container. The container's height is animated between 1 pixel and its measured size.
 * Every height change goes through animateHeight, which keeps a single ValueAnimator and cancels
 * the previous one. Clicking the arrow or header rotates the arrow and collapses or expands the
 * container, with expanded choosing the direction.
 */
package com.jalderex.filter.amenities.selector.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.resources2.Anim
import app.resources2.Color2
import app.resources2.Dimen
import app.resources2.Id
import app.resources2.Layout2
import app.ui.listeners.ActionClickListener

open class FilterCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var expanded: Boolean = false
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val headerLayout: ConstraintLayout
    internal val contentContainer: FrameLayout
    internal val titleView: TextView
    private val arrowView: AppCompatImageView
    private val progressBar: ProgressBar
    private val retryView: TextView

    /**
     * Holds the running height animation so that a new request can cancel it before starting.
     */
    private var animator: ValueAnimator? = null

    init {
        View.inflate(context, Layout2.filter_card_view, this)

        titleView = requireViewById(Id.textview_title)
        contentContainer = requireViewById(Id.view_container)
        val space = context.resources.getDimension(Dimen.filter_margin_default).toInt()
        val showHeader = true
        headerLayout = requireViewById(Id.header_layout)
        headerLayout.visibility = if (showHeader) VISIBLE else GONE

        if (!expanded) {
            // Start collapsed: the content when there is a header, else the whole card
            val target: ViewGroup = if (showHeader) contentContainer else this
            // Before the first measure pass, measuredHeight is 0, so this sets the height to 1 at
            // once with no animation.
            animateHeight(target, FilterCardState(target.measuredHeight, 1, false, false))
        }

        arrowView = requireViewById(Id.imageview_arrow)
        progressBar = requireViewById(Id.pb_loading)
        retryView = requireViewById(Id.tv_retry)

        // Both toggle listeners are replaced if setOnArrowClickListener or setHeaderClickListener
        // is called later.
        arrowView.setOnClickListener { _: View -> toggleExpansion(arrowView, contentContainer) }
        requireViewById<View>(Id.header_layout).setOnClickListener { _: View -> toggleExpansion(arrowView, contentContainer) }
    }

    fun animateHeight(view: View, it: FilterCardState) {
        // Cancelling first means the new animation starts from it.startHeight, not from wherever
        // the old one stopped.
        animator?.cancel()
        animator = ValueAnimator
            .ofInt(it.startHeight, it.afterHeight).apply {
                addUpdateListener { animation ->
                    // Applies each animated height to the view and asks for a new layout pass.
                    view.layoutParams?.height = animation.animatedValue as Int
                    view.requestLayout()
                }
                addListener(FilterCardAnimatorListener(view, it, this@FilterCard))
                // When animated is false the duration is 0, so the height jumps straight to
                // afterHeight.
                duration = if (it.animated) 300 else 0
                interpolator = FastOutSlowInInterpolator()
            }
        animator?.start()
    }

    fun animateFromHeight(heightStart: Int, view: View) {
        // Measures at the parent's exact width with unbounded height to get the full content
        // height, so the view needs a View parent and non-null layout params. For example,
        // heightStart 1 with a measured 480 animates from 1 to 480.
        val parentWidth = (view.parent as View).width
        view.measure(
            MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val globalHeight = view.measuredHeight
        // The view is shrunk to 1 and made visible before animating, so a hidden or collapsed view
        // can grow from there.
        view.layoutParams.height = 1
        view.visibility = VISIBLE
        animateHeight(view, FilterCardState(heightStart, globalHeight, true, true))
    }

    fun toggleExpansion(view: View, target: FrameLayout) {
        // When expanded, the target collapses from its measured height to 1; otherwise it grows
        // from 1 to its full measured height.
        if (expanded) {
            view.startAnimation(AnimationUtils.loadAnimation(context, Anim.rotate_up))
            animateHeight(target, FilterCardState(target.measuredHeight, 1, false, true))
        } else {
            view.startAnimation(AnimationUtils.loadAnimation(context, Anim.rotate_down))
            animateFromHeight(1, target)
        }
    }

    fun refreshLayout() {
        // Re-measures the expanded content and animates from its current height to the new one,
        // for example from 300 to 420 after a taller child is set.
        if (expanded) {
            animateFromHeight(contentContainer.height, contentContainer)
        }
        contentContainer.requestLayout()
    }

    fun setPrimaryTitle(title: String) {
        val value = TypedValue()
        // Resolves the theme's colorPrimary, following references, and uses value.data as the text
        // color.
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        titleView.setTextColor(value.data)
        titleView.text = title
    }

    fun setCardTitle(title: String) {
        val color = ContextCompat.getColor(context, Color2.filter_gray_70);
        titleView.setTextColor(color)
        titleView.text = title
    }

    fun setErrorState(listener: () -> Unit) {
        titleView.visibility = GONE
        arrowView.visibility = GONE
        progressBar.visibility = GONE

        // Nothing here hides retryView again, and setLoadingState leaves it unchanged.
        retryView.visibility = VISIBLE
        retryView.setOnClickListener { listener() }
    }

    fun setHeaderClickListener(listener: () -> Unit) {
        headerLayout.setOnClickListener(ActionClickListener(listener, 2))
    }

    fun setLoadingState(isLoading: Boolean) {
        titleView.visibility = if (isLoading) GONE else VISIBLE
        arrowView.visibility = if (isLoading) GONE else VISIBLE
        progressBar.visibility = if (isLoading) VISIBLE else GONE
    }

    fun setOnArrowClickListener(listener: () -> Unit) {
        arrowView.setOnClickListener(ActionClickListener(listener, 1))
    }

    fun setView(view: View) {
        // After this the given view is the container's only child, and requestLayout lets the card
        // re-measure around it.
        contentContainer.removeAllViews()
        contentContainer.addView(view)
        requestLayout()
    }

    /**
     * Overloads View.setVisibility(Int) with a Boolean. It grows the whole card from 1 to full
     * height or collapses it to 1, while fading alpha to 1 or 0 over 300 ms.
     */
    fun setVisibility(visible: Boolean) {
        if (visible) {
            animateFromHeight(1, this)
        } else {
            animateHeight(this, FilterCardState(measuredHeight, 1, false, true))
        }

        // The ViewPropertyAnimator starts on its own, so no start call is needed.
        animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(300)
        requestLayout()
    }
}
