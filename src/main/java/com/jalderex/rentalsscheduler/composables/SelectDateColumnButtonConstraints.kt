package com.jalderex.rentalsscheduler.composables

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import horizontalanchors.HorizontalAnchorLinks
import kotlin.jvm.internal.Lambda
import verticalanchors.VerticalAnchorLinks

/**
 * Constraints for columnDate: three links to the parent and one to columnButton.e. It must be
 * rebuilt whenever columnButton changes.
 */
internal class SelectDateColumnButtonConstraints(
    private val columnButton: d_2
) : Lambda<Unit>(1), Function1<c_2, Unit> {

    override fun invoke(constrainScope: c_2) {
        val parent = constrainScope.c
        val parentTop = parent.e
        HorizontalAnchorLinks.linkTo(constrainScope.e, parentTop)
        val buttonTop = columnButton.e
        HorizontalAnchorLinks.linkTo(constrainScope.g, buttonTop)
        val parentStart = parent.d
        VerticalAnchorLinks.linkTo(constrainScope.d, parentStart)
        val parentEnd = parent.f
        VerticalAnchorLinks.linkTo(constrainScope.f, parentEnd)
    }
}
