package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.g_2
import androidx.compose.foundation.interaction.l_2
import androidx.compose.foundation.text.s_2
import androidx.compose.foundation.text.t_2
import androidx.compose.material3.r1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.w0_2
import androidx.compose.ui.text.h0_2
import androidx.compose.ui.text.input.a0_2
import androidx.compose.ui.text.input.j0_2
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

/**
 * Resolves the text color, then lays out label, link and support text around the field.
 */
internal class InternalInputText2 (
    private val textStyle: h0_2,
    private val modifier: Modifier,
    private val style: ResolvedInputStyle,
    private val label: (Composer, Int) -> Unit,
    private val link: (Composer, Int) -> Unit,
    private val supportText: (Composer, Int) -> Unit,
    private val colors: r1_2,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: l_2,
    private val value: a0_2,
    private val onValueChange: (a0_2) -> Unit,
    private val singleLine: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: t_2,
    private val keyboardActions: s_2,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: j0_2,
    private val placeholder: (Composer, Int) -> Unit,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val shape: w0_2
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && (it as ComposerImpl).H()) {
            it.W()
            return
        }

        val composerImpl = it as ComposerImpl
        // The outer d0 group closes at the end of the color block, and the nested one closes
        // first.
        composerImpl.d0(-71613765)
        var color = textStyle.b()
        // An unspecified text color falls back to the state-dependent color of the field.
        if (color == v_2.i) {
            composerImpl.d0(-1111336883)
            // The focus state is only read when textStyle gives no color of its own.
            val focusedState = g_2.a(interactionSource, composerImpl, 0)

            // Priority runs disabled, then error, then focus. A field that is both disabled and in
            // error gets colors.c.
            val textColor = when {
                !enabled -> colors.c
                isError -> colors.d
                focusedState.value as Boolean -> colors.a
                else -> colors.b
            }

            val textColorState = q_2.b0(v_2(textColor), composerImpl)
            composerImpl.u(false)
            // The color is read back from the state object, as the cursor color is.
            color = (textColorState.value as v_2).a
        }
        composerImpl.u(false)

        // The merged style carries the resolved color, whether it came from textStyle or from the
        // field state.
        val mergedTextStyle = textStyle.d(h0_2(color, 0L, null, null, 0L, null, 0, 0L, 16777214))

        // The field content is passed as a separate lambda so that the peripherals can place it.
        InputTextPeripherals(
            modifier, style, label, link, supportText, b_2.b(
                it, -1260634114, InternalInputText21(
                    value, onValueChange, singleLine, mergedTextStyle, isError, enabled,
                    readOnly, keyboardOptions, keyboardActions, maxLines, minLines,
                    visualTransformation, interactionSource, colors, placeholder, leadingIcon,
                    trailingIcon, style, shape
                )
            ), it, 0x30000, 0
        )
    }
}
