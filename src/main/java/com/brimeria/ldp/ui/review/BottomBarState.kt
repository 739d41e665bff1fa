package com.brimeria.ldp.ui.review

import app.review.state.ReviewIdleStatus
import com.brimeria.ldp.entity.review.state.ReviewScreenState

/** Whether the review screen shows its send bar. */
internal enum class BottomBarState { Visible, Gone }

/** The send bar shows while the review form is on screen. */
internal val ReviewScreenState.bottomBarState: BottomBarState
    get() = if (status == ReviewIdleStatus) BottomBarState.Visible else BottomBarState.Gone

/** The listing review block shows while the review form is on screen. */
internal val ReviewScreenState.isListingReviewBlockVisible: Boolean
    get() = status == ReviewIdleStatus
