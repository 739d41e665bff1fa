package com.jalderex.filter.quickfilter.ui

import androidx.compose.material.t0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.q_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.g_2
import padding.PaddingModifiers
import painter.PainterResources
import resources.R

internal class ChipArrowIcon(
    private val isSelected: Boolean,
) : Lambda<Unit>(2), ((j_2, Int) -> Unit) {
    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as n_2).B()) {
            composer.U()
        } else {
            // Only the third padding value, 6f, is non-zero.
            val modifier = PaddingModifiers.padding(androidx.compose.ui.j_2.d, 0.0f, 0.0f, 6f, 0.0f, 11)
            val painter = PainterResources.painterResource(R.drawable.ic_arrow_down_2, composer)
            // Localized label read from filter_arrow_down_accessibility.
            val contentDescription = g_2.j0(R.string.filter_arrow_down_accessibility, composer)
            val composerImpl = composer as n_2
            composerImpl.a0(826013504)
            // Selected chips tint the arrow q_2.e and others take f_2.w(composer).i(), so the
            // arrow follows the chip state.
            val tint = if (isSelected) q_2.e else androidx.compose.material.f_2.w(composer).i()
            composerImpl.u(false)
            t0_2.b(painter, contentDescription, modifier, tint, composer, 392, 0)
        }
    }
}
