/*
 * Builds the editing widget itself: a full-width BasicTextField whose height, semantics and cursor
 * color depend on singleLine and isError. InternalInputText2113 supplies the decoration around the
 * inner text. The merged text style arrives already resolved by InternalInputText2. onValueChange
 * is passed through untouched, so any filtering must happen before it reaches here.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

internal class InternalInputText21 (
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val singleLine: Boolean,
    private val mergedTextStyle: TextStyle,
    private val isError: Boolean,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val placeholder: (Composer, Int) -> Unit,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val style: ResolvedInputStyle,
    private val shape: Shape
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && it.skipping) {
            it.skipToGroupEnd()
            return
        }

        val composerImpl = it
        val modifier = Modifier.fillMaxWidth()
        composerImpl.startReplaceGroup(-1541678749)
        // The line height is in sp, and reading LocalDensity converts it to dp with the current
        // font scale; for example, 20.sp at font scale 1 is 20.dp.
        val lineHeight = with(composerImpl.consume(LocalDensity)) { mergedTextStyle.lineHeight.toDp() }

        // Multi-line fields get a fixed height of six lines, which is 20.dp × 6 = 120.dp in that
        // example. Single-line fields keep only fillMaxWidth and size to their content.
        val lineHeightModifier = if (singleLine) modifier
        else modifier.height(lineHeight * 0x6)
        composerImpl.endReplaceGroup()

        // The descendant-merging semantics with no extra properties are applied first, and the
        // result then goes to defaultErrorSemantics together with isError.
        val modifierWithErrorSemantics = com.brimeria.designsystem.components.input.extension
            .defaultErrorSemantics(lineHeightModifier.semantics(true, InternalInputText2111), isError)

        composerImpl.startReplaceGroup(-436616845)
        // The cursor uses errorCursorColor while isError holds. rememberUpdatedState keeps the
        // chosen color current across recompositions.
        val color = if (isError) colors.errorCursorColor else colors.cursorColor
        val cursorColorState = rememberUpdatedState(color, composerImpl, 0)
        composerImpl.endReplaceGroup()
        val cursorColor = cursorColorState.value

        val cursorBrush = SolidColor(cursorColor)
        // BasicTextField calls this keyed lambda with its inner text field, which
        // InternalInputText2113 passes on to DecorationBox.
        val childComposable = composableLambda(
            it, -1368137932, true,
            InternalInputText2113(
                value, visualTransformation, placeholder, leadingIcon, trailingIcon, singleLine,
                enabled, isError, interactionSource, colors, style, shape
            )
        )
        // InternalInputText2112 is the text layout callback, so layout results are not used here.
        BasicTextField(
            value, onValueChange, modifierWithErrorSemantics, enabled, readOnly, mergedTextStyle,
            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
            InternalInputText2112, interactionSource, cursorBrush, childComposable, it, 0, 0x30180,
            0
        )
    }
}
