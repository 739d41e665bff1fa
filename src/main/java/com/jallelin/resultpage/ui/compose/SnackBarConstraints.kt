package com.jallelin.resultpage.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * **Snackbar Positioning Logic**.
 *
 * Links the start, end and bottom anchors of the constrained reference to the matching anchors of
 * its parent.
 */
internal val snackBarConstraints: ConstrainScope.() -> Unit = {
    val parent = this.parent
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
