package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.l_2
import androidx.compose.foundation.text.s_2
import androidx.compose.foundation.text.t_2
import androidx.compose.material3.r1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.w0_2
import androidx.compose.ui.text.h0_2
import androidx.compose.ui.text.input.a0_2
import androidx.compose.ui.text.input.j0_2
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

/**
 * Re-runs InternalInputText with every captured argument.
 */
internal class InternalInputText3 (
    private val value: a0_2,
    private val style: ResolvedInputStyle,
    private val onValueChange: (a0_2) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: h0_2,
    private val label: (Composer, Int) -> Unit,
    private val link: (Composer, Int) -> Unit,
    private val placeholder: (Composer, Int) -> Unit,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val supportText: (Composer, Int) -> Unit,
    private val isError: Boolean,
    private val visualTransformation: j0_2,
    private val keyboardOptions: t_2,
    private val keyboardActions: s_2,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val interactionSource: l_2,
    private val shape: w0_2,
    private val colors: r1_2,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, flags: Int) {
        // Only the first flag word gets its lowest bit set. changed1 and changed2 go through as
        // captured, and defaults is passed unchanged, so arguments that were defaulted stay
        // defaulted.
        InternalInputText(
            value, style, onValueChange, modifier, enabled, readOnly, textStyle, label, link,
            placeholder, leadingIcon, trailingIcon, supportText, isError, visualTransformation,
            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
            shape, colors, it, q_2.k0(changed or 1), q_2.k0(changed1), q_2.k0(changed2), defaults
        )
    }
}
