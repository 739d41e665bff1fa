/*
 * Stores every argument of one InputTextArea call and replays that call when it is invoked with a
 * Composer, in the (Composer, Int) -> Unit shape Compose uses for restarting a composable. The
 * three trailing Int fields hold the original call's change and default bit masks, so the replay
 * sees the same defaults and parameter-change information as the first call.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.state2.ViewState
import inputstyle.InputStyle

/**
 * changed and changed1 split the per-parameter change bits across two Ints because one Int holds
 * bits for only a limited number of parameters, and default marks which parameters took their
 * default values.
 */
@Suppress("LongParameterList")
internal class InputTextAreaLambda(
    private val value: TextFieldValue,
    private val state: ViewState,
    private val style: InputStyle,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val label: String?,
    private val link: (@Composable () -> Unit)?,
    private val placeholder: String?,
    private val supportText: String?,
    private val maxLines: Int,
    private val maxLength: Int,
    private val showCounter: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        InputTextArea(
            value,
            state,
            style,
            onValueChange,
            modifier,
            label,
            link,
            placeholder,
            supportText,
            maxLines,
            maxLength,
            showCounter,
            interactionSource,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            default
        )
    }
}
