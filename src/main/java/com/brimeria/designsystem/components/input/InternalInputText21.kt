package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.l_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.text.d_2
import androidx.compose.foundation.text.s_2
import androidx.compose.foundation.text.t_2
import androidx.compose.material3.r1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.w0_2
import androidx.compose.ui.graphics.y0_2
import androidx.compose.ui.platform.z0_2
import androidx.compose.ui.semantics.m
import androidx.compose.ui.text.h0_2
import androidx.compose.ui.text.input.a0_2
import androidx.compose.ui.text.input.j0_2
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

/**
 * Builds the editable field itself and gives it the decoration lambda below.
 */
internal class InternalInputText21 (
    private val value: a0_2,
    private val onValueChange: (a0_2) -> Unit,
    private val singleLine: Boolean,
    private val mergedTextStyle: h0_2,
    private val isError: Boolean,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: t_2,
    private val keyboardActions: s_2,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: j0_2,
    private val interactionSource: l_2,
    private val colors: r1_2,
    private val placeholder: (Composer, Int) -> Unit,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val style: ResolvedInputStyle,
    private val shape: w0_2
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && (it as ComposerImpl).H()) {
            it.W()
            return
        }

        val composerImpl = it as ComposerImpl
        val modifier = n1_2.a
        // Every d0 call here is closed by u(false) before the next one opens. Keep each pair
        // together when moving code.
        composerImpl.d0(-1541678749)
        // The line height is read through the current Density from mergedTextStyle.b.c.
        val lineHeight = (composerImpl.m(z0_2.f) as Density).y(mergedTextStyle.b.c)

        // A single-line field keeps the modifier unchanged. Otherwise it gets lineHeight * 6, so a
        // line height of 20 gives 120.
        val lineHeightModifier = if (singleLine) modifier
        else n1_2.c(modifier, lineHeight * 0x6)
        composerImpl.u(false)

        // The merging semantics are applied first, and the error semantics are added on top using
        // isError.
        val modifierWithErrorSemantics = com.brimeria.designsystem.components.input.extension
            .defaultErrorSemantics(m.a(lineHeightModifier, true, InternalInputText2111), isError)

        composerImpl.d0(-436616845)
        // The cursor uses colors.j while in error and colors.i otherwise.
        val color = if (isError) colors.j else colors.i
        val cursorColorState = q_2.b0(v_2(color), composerImpl)
        composerImpl.u(false)
        // The cursor color is read back from the state object instead of from color directly.
        val cursorColor = (cursorColorState.value as v_2).a

        val cursorBrush = y0_2(cursorColor)
        // Built fresh on each run, so the decoration picks up the current value, style and shape.
        val childComposable = b_2.b(
            it, -1368137932,
            InternalInputText2113(
                value, visualTransformation, placeholder, leadingIcon, trailingIcon, singleLine,
                enabled, isError, interactionSource, colors, style, shape
            )
        )
        // InternalInputText2112 is passed as the layout callback, and childComposable draws the
        // decoration around the inner field.
        d_2.a(
            value, onValueChange, modifierWithErrorSemantics, enabled, readOnly, mergedTextStyle,
            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
            InternalInputText2112, interactionSource, cursorBrush, childComposable, it, 0, 0x30180,
            0
        )
    }
}
