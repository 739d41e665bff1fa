package com.brimeria.designsystem.components.input

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.animation.d0_2
import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.n_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.f_2
import colors.InputColors
import kotlin.jvm.internal.Lambda
import state.InputState
import app.state2.ViewState
import style.ResolvedInputStyle

/**
 * Draws an input icon at the style size, tinted by the current state.
 */
internal class ComposableIcon11 (
    private val modifier: Modifier,
    private val style: ResolvedInputStyle,
    private val colors: InputColors,
    private val state: InputState,
    private val icon: f_2
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        // When the low bits equal 2 and it.H() holds, the icon is skipped.
        if ((changed and 0x3) == 2 && (it as ComposerImpl).H()) {
            it.W()
            return
        }

        val sizeModifier = n1_2.h(modifier, style.iconSize)
        val composerImpl = it as ComposerImpl
        // The d0 call is paired with the u(false) after the color is read.
        composerImpl.d0(2115380956)
        // ViewState uses viewStateIconColor, and every other state uses iconColor.
        val color = (d0_2.a(
            if (state is ViewState) {
                colors.viewStateIconColor
            } else {
                colors.iconColor
            },
            null,
            "iconColor",
            composerImpl,
            384,
            10
        ).value as v_2).a
        composerImpl.u(false)

        // Both branches build the filter from the same color and mode 5, so the tint matches on
        // every SDK level.
        val colorFilter = n_2(
            color, 5,
            if (Build.VERSION.SDK_INT >= 29) {
                androidx.compose.ui.graphics.o_2.a.a(color, 5)
            } else {
                PorterDuffColorFilter(
                    androidx.compose.ui.graphics.d0_2.I(color),
                    androidx.compose.ui.graphics.d0_2.M(5)
                )
            }
        )

        // Tint only single-path vectors.
        d_2.c(
            icon,
            null,
            sizeModifier,
            null,
            if (icon.f.m.size == 1) colorFilter else null,
            it, 0x30, 0x38
        )
    }
}
