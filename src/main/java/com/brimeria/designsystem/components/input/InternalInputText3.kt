/*
 * Restart lambda for InternalInputText. It captures the full argument list of the previous call,
 * including the composable slots, colors and shape, along with three change-flag words and the
 * defaults mask. invoke replays that call when Compose reruns this scope by itself.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

/**
 * Field order follows InternalInputText's parameters. enabled, readOnly, isError and singleLine
 * are all Boolean, and maxLines and minLines are both Int, so a misordered pair compiles and
 * silently swaps behavior.
 */
internal class InternalInputText3 (
    private val value: TextFieldValue,
    private val style: ResolvedInputStyle,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val label: (Composer, Int) -> Unit,
    private val link: (Composer, Int) -> Unit,
    private val placeholder: (Composer, Int) -> Unit,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val supportText: (Composer, Int) -> Unit,
    private val isError: Boolean,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val interactionSource: MutableInteractionSource,
    private val shape: Shape,
    private val colors: TextFieldColors,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored. The first word gets its lowest bit set to force the rerun,
     * the other two words only go through updateChangedFlags, and defaults is passed as received.
     */
    override fun invoke(it: Composer, flags: Int) {
        InternalInputText(
            value, style, onValueChange, modifier, enabled, readOnly, textStyle, label, link,
            placeholder, leadingIcon, trailingIcon, supportText, isError, visualTransformation,
            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
            shape, colors, it, updateChangedFlags(changed or 1), updateChangedFlags(changed1), updateChangedFlags(changed2), defaults
        )
    }
}
