/*
 * Resolves the field's text color and hands the field body to InputTextPeripherals as its content
 * slot. A style with an explicit color is used as is. An unspecified color is replaced by one
 * chosen from TextFieldColors by enabled, error and focus state. The merged style flows into
 * InternalInputText21, which builds the BasicTextField, while label, link and support text go
 * straight to InputTextPeripherals.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

internal class InternalInputText2 (
    private val textStyle: TextStyle,
    private val modifier: Modifier,
    private val style: ResolvedInputStyle,
    private val label: (Composer, Int) -> Unit,
    private val link: (Composer, Int) -> Unit,
    private val supportText: (Composer, Int) -> Unit,
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val singleLine: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: VisualTransformation,
    private val placeholder: (Composer, Int) -> Unit,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val shape: Shape
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && it.skipping) {
            it.skipToGroupEnd()
            return
        }

        val composerImpl = it
        // The replace groups keep the slot table aligned when the color branch below, which holds
        // composable calls, is entered on one composition and skipped on the next.
        composerImpl.startReplaceGroup(-71613765)
        var color = textStyle.color
        // An unspecified text color falls back to the state-dependent color of the field.
        if (color == Color.Unspecified) {
            composerImpl.startReplaceGroup(-1111336883)
            // Focus is observed only while the color is unspecified, so a fixed color adds no
            // focus subscription.
            val focusedState = interactionSource.collectIsFocusedAsState(composerImpl, 0)

            // Branch order sets precedence: disabled beats error, and error beats focus. For
            // example, an enabled, focused field with isError true gets errorTextColor.
            val textColor = when {
                !enabled -> colors.disabledTextColor
                isError -> colors.errorTextColor
                focusedState.value as Boolean -> colors.focusedTextColor
                else -> colors.unfocusedTextColor
            }

            val textColorState = rememberUpdatedState(textColor, composerImpl, 0)
            composerImpl.endReplaceGroup()
            color = textColorState.value
        }
        composerImpl.endReplaceGroup()

        // Merging a style that carries only a color overrides the color and nothing else. When the
        // color was already set, the merge yields that same color.
        val mergedTextStyle = textStyle.merge(TextStyle(color))

        InputTextPeripherals(
            modifier, style, label, link, supportText, composableLambda(
                it, -1260634114, true, InternalInputText21(
                    value, onValueChange, singleLine, mergedTextStyle, isError, enabled,
                    readOnly, keyboardOptions, keyboardActions, maxLines, minLines,
                    visualTransformation, interactionSource, colors, placeholder, leadingIcon,
                    trailingIcon, style, shape
                )
            ), it, 0x30000, 0
        )
    }
}
