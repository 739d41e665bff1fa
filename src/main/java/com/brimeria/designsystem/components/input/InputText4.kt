package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.l_2
import androidx.compose.foundation.text.s_2
import androidx.compose.foundation.text.t_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.text.input.a0_2
import androidx.compose.ui.text.input.j0_2
import kotlin.jvm.internal.Lambda
import state.InputState
import style.InputStyle

/**
 * Re-runs InputText with every argument it captured, including the three flag words and the
 * defaults mask.
 */
internal class InputText4 (
    private val value: a0_2,
    private val state: InputState,
    private val style: InputStyle,
    private val onValueChange: (a0_2) -> Unit,
    private val modifier: Modifier,
    private val readOnly: Boolean,
    private val label: String,
    private val link: (Composer, Int) -> Unit,
    private val placeholder: String,
    private val leadingIcon: f_2,
    private val trailingIcon: f_2,
    private val supportText: String,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val maxLength: Int,
    private val showCounter: Boolean,
    private val interactionSource: l_2,
    private val visualTransformation: j0_2,
    private val keyboardOptions: t_2,
    private val keyboardActions: s_2,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, flags: Int) {
        // Only the first flag word gets its lowest bit set. changed1 and changed2 go through as
        // captured, and defaults is passed unchanged, so arguments left at their defaults stay
        // that way.
        InputText(
            value, state, style, onValueChange, modifier, readOnly, label, link, placeholder,
            leadingIcon, trailingIcon, supportText, singleLine, maxLines, minLines, maxLength,
            showCounter, interactionSource, visualTransformation, keyboardOptions, keyboardActions,
            it, q_2.k0(changed or 1), q_2.k0(changed1), q_2.k0(changed2), defaults
        )
    }
}
