package com.jalderex.filter.amenities.quickfilter.ui

import alignment.Alignments
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material.i2_2
import androidx.compose.material.t0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.w
import androidx.compose.runtime.w0_2
import androidx.compose.ui.graphics.q_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.platform.x0_2
import com.jalderex.filter.ui.theme.SmallSpacing
import com.jalderex.filter.ui.theme.TextColor
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.z_2
import model.AmenityItem
import padding.PaddingModifiers
import painter.PainterResources

/**
 * Card body with an optional icon and the amenity name in a column, both coloured from
 * selectedDelegate so a toggle recolours them together.
 */
internal class QuickAmenityCardContent(
    private val amenity: AmenityItem,
    private val selectedDelegate: w0_2<Boolean>,
) : Lambda<Unit>(2), ((j_2, Int) -> Unit) {
    override fun invoke(composer: j_2, changed: Int) {
        // When the bits of changed masked by 0xb equal 2 and B() holds, nothing below runs and U()
        // is called instead.
        if ((changed and 0xb) == 2 && (composer as n_2).B()) {
            composer.U()
        } else {
            val composerImpl = composer as n_2
            composerImpl.a0(-483455358)
            val modifier = androidx.compose.ui.j_2.d
            val measurePolicy = r_2.a(i_2.e, Alignments.horizontalAlignment, composerImpl)
            composerImpl.a0(-1323940314)
            val density = composerImpl.m(x0_2.e)
            val layoutDirection = composerImpl.m(x0_2.k)
            val viewConfiguration = composerImpl.m(x0_2.p)
            val factory = g_2.b
            val skippableUpdate = androidx.compose.ui.layout.n_2.l(modifier)
            // Emits the column layout node
            if (composerImpl.a !is androidx.compose.runtime.d_2) {
                // A composer whose field a is not a d_2 ends here with a NullPointerException
                // after z_2.j().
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
                -1163856341,
            )
            composerImpl.a0(-18029631)

            // Icon
            val iconRes = amenity.iconRes
            // An iconRes of 0 means no icon, and the column then holds only the name.
            if (iconRes != 0) {
                val painter = PainterResources.painterResource(iconRes, composerImpl)
                val selected = selectedDelegate.value
                composerImpl.a0(-1703202287)
                // Same rule as the name colour below: q_2.e when selected, TextColor otherwise.
                // Change both together.
                val tint = if (selected) q_2.e else TextColor
                composerImpl.u(false)
                // Empty content description, since the name shown beneath carries the meaning.
                t0_2.b(painter, "", null, tint, composerImpl, 56, 4)
            }
            composerImpl.u(false)

            // Text
            val textModifier = PaddingModifiers.padding(modifier, 0.0f, SmallSpacing, 0.0f, 0.0f, 13)
            val name = amenity.name
            val selected = selectedDelegate.value
            composerImpl.a0(-1703202287)
            val color = if (selected) q_2.e else TextColor
            composerImpl.u(false)
            i2_2.e(
                name,
                textModifier,
                color,
                androidx.compose.ui.text.platform.extensions.b_2.d0(12),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composerImpl,
                3120,
                0,
                65520,
            )
            android.support.v4.media.c_2.A(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }
}
