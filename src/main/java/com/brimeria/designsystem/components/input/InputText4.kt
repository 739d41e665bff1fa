/*
 * Restart lambda for InputText. It stores every argument from the previous call, along with three
 * change-flag words and the defaults mask. Whenever Compose recomposes this scope by itself,
 * invoke replays that call unchanged.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda
import state.InputState
import style.InputStyle

/**
 * Fields mirror InputText's parameter order. Several neighbours share a type: readOnly and
 * singleLine, maxLines, minLines and maxLength, and the label, placeholder and supportText
 * strings. A swapped pair would still compile.
 */
internal class InputText4 (
    private val value: TextFieldValue,
    private val state: InputState,
    private val style: InputStyle,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val readOnly: Boolean,
    private val label: String,
    private val link: (Composer, Int) -> Unit,
    private val placeholder: String,
    private val leadingIcon: ImageVector,
    private val trailingIcon: ImageVector,
    private val supportText: String,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val maxLength: Int,
    private val showCounter: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The flags argument is unused. Only the first change word gets the force bit, and defaults is
     * passed as captured, so parameters that were left at their defaults are still treated as
     * defaulted.
     */
    override fun invoke(it: Composer, flags: Int) {
        InputText(
            value, state, style, onValueChange, modifier, readOnly, label, link, placeholder,
            leadingIcon, trailingIcon, supportText, singleLine, maxLines, minLines, maxLength,
            showCounter, interactionSource, visualTransformation, keyboardOptions, keyboardActions,
            it, updateChangedFlags(changed or 1), updateChangedFlags(changed1), updateChangedFlags(changed2), defaults
        )
    }
}
