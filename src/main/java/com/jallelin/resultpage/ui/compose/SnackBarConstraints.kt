package com.jallelin.resultpage.ui.compose

import androidx.constraintlayout.compose.c_2
import horizontallinks.HorizontalLinks
import verticallinks.VerticalLinks

/**
 * **Snackbar Positioning Logic**.
 *
 * Links the vertical anchors `d` and `f` and the horizontal anchor `g` of the
 * constrained reference to the matching anchors of the reference held in `c`.
 */
internal val snackBarConstraints: c_2.() -> Unit = {
    val parent = this.c
    VerticalLinks.linkTo(this.d, parent.d)
    VerticalLinks.linkTo(this.f, parent.f)
    HorizontalLinks.linkTo(this.g, parent.g)
}
