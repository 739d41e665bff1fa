/*
 * Draws an input field's icon at the style's icon size, tinted with a color that animates whenever
 * the field's state moves into or out of ViewState. The color runs through animateColorAsState
 * inside its own replace group. The resulting color becomes a Compose color filter built for the
 * running API level. Image receives that filter only for vectors whose root group has exactly one
 * child.
 */
package com.brimeria.designsystem.components.input

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import colors.InputColors
import kotlin.jvm.internal.Lambda
import state.InputState
import app.state2.ViewState
import style.ResolvedInputStyle

internal class ComposableIcon11 (
    private val modifier: Modifier,
    private val style: ResolvedInputStyle,
    private val colors: InputColors,
    private val state: InputState,
    private val icon: ImageVector
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        // A low-bit value of 2 means no argument changed and no rerun was forced, so with skipping
        // allowed the icon is left as drawn; a value of 3 sets the force bit and runs the body.
        if ((changed and 0x3) == 2 && it.skipping) {
            it.skipToGroupEnd()
            return
        }

        val sizeModifier = modifier.size(style.iconSize)
        val composerImpl = it
        composerImpl.startReplaceGroup(2115380956)
        val color = (animateColorAsState(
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
        ).value)
        composerImpl.endReplaceGroup()

        val colorFilter = (
            color.toArgb().let { argb ->
            if (Build.VERSION.SDK_INT >= 29) {
                android.graphics.BlendModeColorFilter(argb, android.graphics.BlendMode.SRC_IN)
            } else {
                PorterDuffColorFilter(
                    argb,
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            } }
        ).asComposeColorFilter()

        // Tint only single-path vectors.
        Image(
            icon,
            null,
            sizeModifier,
            Alignment.Center, ContentScale.Fit, DefaultAlpha,
            if (icon.root.size == 1) colorFilter else null,
            it, 0x30, 0x38
        )
    }
}
