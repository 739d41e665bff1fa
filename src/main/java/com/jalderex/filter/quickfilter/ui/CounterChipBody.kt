package com.jalderex.filter.quickfilter.ui

import alignment.Alignments
import androidx.compose.material.t0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.w
import androidx.compose.ui.graphics.q_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.platform.x0_2
import com.jalderex.filter.common.ui.CountBadge
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.z_2
import padding.PaddingModifiers
import painter.PainterResources
import resources.R

/**
 * Trailing content of CounterChip, a CountBadge while selected and the filter icon otherwise, both
 * in a box whose only non-zero padding value is 6f.
 */
internal class CounterChipBody(
    private val isSelected: Boolean,
    private val count: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Same skip check as the other two-argument bodies: bits masked by 0xb equal to 2 and B()
        // holding.
        if ((changed and 0xb) == 2 && (composer as n_2).B()) {
            composer.U()
        } else {
            val modifier = PaddingModifiers.padding(androidx.compose.ui.j_2.d, 0.0f, 0.0f, 6f, 0.0f, 11)
            val composerImpl = composer as n_2
            composerImpl.a0(733328855)
            val measurePolicy = androidx.compose.foundation.layout.n_2.c(Alignments.boxAlignment, false, composerImpl)
            composerImpl.a0(-1323940314)
            val density = composerImpl.m(x0_2.e)
            val layoutDirection = composerImpl.m(x0_2.k)
            val viewConfiguration = composerImpl.m(x0_2.p)
            val factory = g_2.b
            val skippableUpdate = androidx.compose.ui.layout.n_2.l(modifier)
            // Emits the box layout node
            if (composerImpl.a !is androidx.compose.runtime.d_2) {
                z_2.j()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.L) {
                composerImpl.n(factory)
            } else {
                composerImpl.n0()
            }
            composerImpl.x = false
            w.n(composerImpl, measurePolicy, g_2.e)
            w.n(composerImpl, density, g_2.d)
            w.n(composerImpl, layoutDirection, g_2.f)
            android.support.v4.media.c_2.z(
                0,
                skippableUpdate,
                android.support.v4.media.c_2.h(composerImpl, viewConfiguration, g_2.g, composerImpl),
                composerImpl,
                2058660585,
                -2137368960,
            )
            // count is shown only while selected, and an unselected chip shows the icon whatever
            // count is.
            if (isSelected) {
                // Each branch opens a0 with its own key and closes with u(false). Keep the pair
                // when editing a branch.
                composerImpl.a0(499014614)
                // Plain decimal text, e.g. 3 gives "3" and 0 gives "0".
                val countText = count.toString()
                CountBadge(
                    3072,
                    1,
                    androidx.compose.material.f_2.w(composerImpl).i(),
                    q_2.e,
                    composerImpl,
                    null,
                    countText,
                )
                composerImpl.u(false)
            } else {
                composerImpl.a0(499014893)
                // The icon keeps a localized content description from filter_icon_accessibility.
                t0_2.b(
                    PainterResources.painterResource(R.drawable.filter_ic_filter, composerImpl),
                    kotlin.jvm.internal.g_2.j0(R.string.filter_icon_accessibility, composerImpl),
                    null,
                    0L,
                    composerImpl,
                    8,
                    12,
                )
                composerImpl.u(false)
            }
            android.support.v4.media.c_2.A(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }
}
