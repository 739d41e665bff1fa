package com.jalderex.rentalsscheduler.composables

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.d_2
import horizontalanchors.HorizontalAnchorLinks
import kotlin.jvm.internal.Lambda
import verticalanchors.VerticalAnchorLinks

/**
 * Constraints for columnButton: one link to columnDate.g and the rest to the parent, mirroring
 * SelectDateColumnButtonConstraints. Both must agree with the date-then-button chain order.
 */
internal class SelectDateColumnDateConstraints(
    private val columnDate: d_2
) : Lambda<Unit>(1), Function1<c_2, Unit> {

    override fun invoke(constrainScope: c_2) {
        val dateBottom = columnDate.g
        HorizontalAnchorLinks.linkTo(constrainScope.e, dateBottom)
        val parent = constrainScope.c
        val parentBottom = parent.g
        HorizontalAnchorLinks.linkTo(constrainScope.g, parentBottom)
        val parentStart = parent.d
        VerticalAnchorLinks.linkTo(constrainScope.d, parentStart)
        val parentEnd = parent.f
        VerticalAnchorLinks.linkTo(constrainScope.f, parentEnd)
    }
}
