/*
 * Renders a styled text input from a caller-owned TextFieldValue and a ViewState, built on
 * Foundation's BasicTextField and Material3 decoration pieces. InputText resolves an
 * InputTextStyle into concrete values and turns the icons, label and placeholder into optional
 * composable slots. It also maps the design colors onto a Material TextFieldColors, wraps the
 * change callback with a length limit, then hands everything to InternalInputText.
 * InternalInputText provides the text style and selection colors, and lays out a label row, the
 * field and a support row through InputTextPeripherals, with an outlined container drawn by
 * DecorationBox. An ErrorState switches icon tint, cursor, error indicator and support text to
 * error colors, and InputTextArea is the same input with multiple lines and no icons.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import colorstate.indicatorColor
import com.brimeria.designsystem.foundation.DesignSystemLocals
import inputcolors.InputTextColors
import app.state2.ErrorState
import app.state2.ViewState
import inputstyle.InputTextStyle
import inputstyle.InputTextStyleValues

/**
 * The field never owns its text, so value only changes when the caller applies what onValueChange
 * reports. Enabled is always passed down as true, so only readOnly stops editing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputText(
    value: TextFieldValue,
    state: ViewState,
    style: InputTextStyle,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    label: String? = null,
    labelTrailingContent: (@Composable () -> Unit)? = null,
    placeholder: String? = null,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    supportText: String? = null,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    maxLength: Int = 4000,
    showCounter: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // resolve() runs on each recomposition, and the spacing, sizes, colors and text style used
    // below all come from this one result, so the icons, field and support row share the same
    // values.
    val styleValues = style.resolve()
    val colors = styleValues.colors
    // Null when no icon is given, which leaves the prefix slot of the decoration box empty.
    // Padding sits at the end for the leading icon and at the start for the trailing one, so the
    // gap is always between icon and text.
    val leadingIconComposable = composableIcon(
        icon = leadingIcon,
        modifier = Modifier.padding(end = styleValues.iconPadding),
        style = styleValues,
        colors = colors,
        state = state
    )
    val trailingIconComposable = composableIcon(
        icon = trailingIcon,
        modifier = Modifier.padding(start = styleValues.iconPadding),
        style = styleValues,
        colors = colors,
        state = state
    )
    // The lambda is built only for a non-null placeholder, so a null placeholder gives the
    // decoration box no slot at all.
    val placeholderComposable: (@Composable () -> Unit)? = placeholder?.let { text ->
        @Composable { Text(text = text) }
    }
    // The label is drawn by InputTextPeripherals above the field, not inside the decoration box,
    // so it does not float or move with focus.
    val labelComposable: (@Composable () -> Unit)? = label?.let { text ->
        @Composable { InputTextLabel(text = text, colors = colors) }
    }
    // Any ErrorState counts as an error, whether or not it carries a message; a null message still
    // gives error colors but no text below.
    val isError = state is ErrorState
    val shape = RoundedCornerShape(styleValues.cornerRadius)
    // Starts from Material defaults and overrides only the listed slots, so any slot not set here,
    // such as the normal cursor color, keeps its Material default. Focused and unfocused
    // indicators both come from indicatorColor, which receives the current text, state and
    // interaction source, so the border color is decided there rather than by focus alone.
    val textFieldColors = TextFieldDefaults.colors().copy(
        focusedTextColor = colors.textColor,
        unfocusedTextColor = colors.textColor,
        disabledTextColor = colors.disabledTextColor,
        errorTextColor = colors.textColor,
        focusedContainerColor = colors.containerColor,
        unfocusedContainerColor = colors.containerColor,
        disabledContainerColor = colors.disabledContainerColor,
        errorContainerColor = colors.errorContainerColor,
        errorCursorColor = colors.errorColor,
        focusedIndicatorColor = colors.indicatorColor(value.text, state, interactionSource),
        unfocusedIndicatorColor = colors.indicatorColor(value.text, state, interactionSource),
        disabledIndicatorColor = colors.disabledIndicatorColor,
        errorIndicatorColor = colors.errorColor,
        focusedPlaceholderColor = colors.placeholderColor,
        unfocusedPlaceholderColor = colors.placeholderColor,
        disabledPlaceholderColor = colors.disabledPlaceholderColor,
        errorPlaceholderColor = colors.placeholderColor
    )
    // Ignores edits that would go past maxLength
    val onMaxLengthValueChange = remember(onValueChange, maxLength) {
        { newValue: TextFieldValue ->
            if (newValue.text.length <= maxLength) onValueChange(newValue)
        }
    }
    // With maxLength 5 and text "abcde", typing "f" offers "abcdef" of length 6, which
    // onMaxLengthValueChange drops, so the field stays "abcde". A paste that would overshoot is
    // dropped whole, not cut to fit. The support row lambda reads value.text, so the counter
    // follows the current value.
    InternalInputText(
        value = value,
        style = styleValues,
        onValueChange = onMaxLengthValueChange,
        modifier = modifier,
        enabled = true,
        readOnly = readOnly,
        label = labelComposable,
        labelTrailingContent = labelTrailingContent,
        placeholder = placeholderComposable,
        leadingIcon = leadingIconComposable,
        trailingIcon = trailingIconComposable,
        supportingText = {
            SupportRow(
                text = value.text,
                supportText = supportText,
                state = state,
                style = styleValues,
                showCounter = showCounter,
                maxLength = maxLength
            )
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = textFieldColors
    )
}

/**
 * Not composable itself; it only builds the slot lambda, which captures the given modifier and
 * state, so the tint follows the state of the recomposition that built it. contentDescription is
 * null, so the icon gets no spoken description.
 */
private fun composableIcon(
    icon: ImageVector?,
    modifier: Modifier,
    style: InputTextStyleValues,
    colors: InputTextColors,
    state: ViewState
): (@Composable () -> Unit)? = icon?.let {
    @Composable {
        Icon(
            imageVector = it,
            contentDescription = null,
            modifier = modifier.size(style.iconSize),
            tint = if (state is ErrorState) colors.errorColor else colors.textColor
        )
    }
}

/**
 * Forwards to InputText with singleLine false and minLines 1, so the field starts one line tall
 * and grows up to maxLines. It takes no icons and no readOnly flag, so those keep InputText's
 * defaults, while maxLength still limits input.
 */
@Composable
fun InputTextArea(
    value: TextFieldValue,
    state: ViewState,
    style: InputTextStyle,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    labelTrailingContent: (@Composable () -> Unit)? = null,
    placeholder: String? = null,
    supportText: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = 4000,
    showCounter: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    InputText(
        value = value,
        state = state,
        style = style,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        labelTrailingContent = labelTrailingContent,
        placeholder = placeholder,
        supportText = supportText,
        singleLine = false,
        maxLines = maxLines,
        minLines = 1,
        maxLength = maxLength,
        showCounter = showCounter,
        interactionSource = interactionSource,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Takes already built slots and colors and adds no length limit or design colors of its own. The
 * label and labelTrailingContent slots become the header row, while leadingIcon and trailingIcon
 * go into the decoration box.
 */
@Composable
fun InternalInputText(
    value: TextFieldValue,
    style: InputTextStyleValues,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    labelTrailingContent: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.outlinedShape,
    colors: TextFieldColors = TextFieldDefaults.colors()
) {
    // Provides the resolved text style and the selection highlight colors to every composable
    // inside this block.
    CompositionLocalProvider(
        LocalTextStyle provides style.textStyle,
        LocalTextSelectionColors provides colors.textSelectionColors
    ) {
        // Label and labelTrailingContent are passed into the slots named leadingIcon and
        // trailingIcon, which InputTextPeripherals lays out as the header row above the field.
        InputTextPeripherals(
            modifier = modifier,
            style = style,
            leadingIcon = label,
            trailingIcon = labelTrailingContent,
            supportingText = supportingText
        ) {
            // The field fills the column width, and its cursor uses errorCursorColor when isError,
            // which InputText sets to the design error color. decorationBox receives
            // innerTextField and places it through Material's decoration box.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
                decorationBox = { innerTextField ->
                    DecorationBox(
                        value = value,
                        visualTransformation = visualTransformation,
                        innerTextField = innerTextField,
                        placeholder = placeholder,
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                        singleLine = singleLine,
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        colors = colors,
                        style = style,
                        shape = shape
                    )
                }
            )
        }
    }
}

/**
 * value.text lets Material tell whether the field is empty, which decides when the placeholder
 * shows. The container is the outlined box with the same border width focused and unfocused, so
 * focus can change the border color but not its thickness.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DecorationBox(
    value: TextFieldValue,
    visualTransformation: VisualTransformation,
    innerTextField: @Composable () -> Unit,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    singleLine: Boolean,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: MutableInteractionSource,
    colors: TextFieldColors,
    style: InputTextStyleValues,
    shape: Shape
) {
    // Icons are shown as prefix and suffix of the field
    TextFieldDefaults.DecorationBox(
        value = value.text,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        placeholder = placeholder,
        prefix = leadingIcon,
        suffix = trailingIcon,
        colors = colors,
        contentPadding = style.contentPadding,
        container = {
            OutlinedTextFieldDefaults.ContainerBox(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                colors = colors,
                shape = shape,
                focusedBorderThickness = style.borderWidth,
                unfocusedBorderThickness = style.borderWidth
            )
        }
    )
}

/**
 * Label text in the design label color; its text style comes from LocalTextStyle where it is
 * called.
 */
@Composable
fun InputTextLabel(text: String, colors: InputTextColors) {
    Text(text = text, color = colors.labelColor)
}

/**
 * Declared on RowScope because it uses weight, so it must be called inside a Row, as SupportRow
 * does. The icon and the message both get spacing05 top padding, so their tops line up when the
 * message wraps.
 */
@Composable
fun RowScope.ErrorMessage(
    message: String,
    style: InputTextStyleValues
) {
    Icon(
        imageVector = DesignSystemLocals.icons.current.errorIcon,
        contentDescription = null,
        modifier = Modifier
            .padding(top = DesignSystemLocals.spacing.current.spacing05)
            .size(style.iconSize),
        tint = style.colors.errorColor
    )
    Spacer(modifier = Modifier.width(DesignSystemLocals.spacing.current.spacing1))
    // Weight with fill gives the message the remaining row width, so long text wraps there instead
    // of pushing the counter out.
    SupportText(
        modifier = Modifier.weight(1f, fill = true), text = message, color = style.colors.errorColor
    )
}

/**
 * Used for support text, error message and counter, so all three share the same caption style and
 * top padding.
 */
@Composable
fun SupportText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color

) {
    Text(
        text = text,
        modifier = modifier
            .padding(top = DesignSystemLocals.spacing.current.spacing05)
            .wrapContentHeight(),
        color = color,
        style = DesignSystemLocals.typography.current.secondary.caption.regular.copy()
    )
}

/**
 * In an ErrorState only the error message can show and supportText is hidden, even when the error
 * message is null; otherwise supportText shows if present.
 */
@Composable
fun SupportRow(
    text: String,
    supportText: String?,
    state: ViewState,
    style: InputTextStyleValues,
    showCounter: Boolean,
    maxLength: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // A plain local flag set during this composition pass before the Spacer reads it; it is
        // recomputed each time the row's content runs, so it needs no remembered state.
        var hasMessage = false
        if (state is ErrorState) {
            state.message?.let {
                ErrorMessage(message = it, style = style)
                hasMessage = true
            }
        } else {
            supportText?.let {
                SupportText(modifier = Modifier.weight(1f, fill = true), text = it, color = style.colors.supportColor)
                hasMessage = true
            }
        }
        // Without a message the spacer takes the free width so the counter stays at the end
        Spacer(
            modifier = (if (hasMessage) Modifier else Modifier.weight(1f, fill = true))
                .width(DesignSystemLocals.spacing.current.spacing1)
        )
        if (showCounter) {
            // Shows current length against the limit, for example "12/4000" with the default
            // maxLength. The limit in InputText only blocks edits made in the field, so a longer
            // value supplied by the caller shows its true length, such as "4010/4000".
            SupportText(text = "${text.length}/$maxLength", color = style.colors.supportColor)
        }
    }
}

/**
 * Stacks an optional header row, the field content and the optional supporting content in one
 * column.
 */
@Composable
fun InputTextPeripherals(
    modifier: Modifier = Modifier,
    style: InputTextStyleValues,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Merging descendants makes accessibility services treat the label, field and support texts as
    // one node. Both minimum dimensions use TextFieldDefaults.MinHeight.
    Column(
        modifier = modifier
            .defaultMinSize(minWidth = TextFieldDefaults.MinHeight, minHeight = TextFieldDefaults.MinHeight)
            .wrapContentHeight()
            .semantics(mergeDescendants = true) {}
    ) {
        // The header row and its bottom padding are left out when both header slots are null, so a
        // field without a label takes no extra height.
        if (leadingIcon != null || trailingIcon != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = style.bottomPadding),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                leadingIcon?.let { it() }
                // The weighted spacer takes the free width, holding leading content at the start
                // and trailing content at the end even when one of them is missing.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .width(DesignSystemLocals.spacing.current.spacing1)
                )
                trailingIcon?.let { it() }
            }
        }
        // The order is fixed as header, field, then supporting content, so support text and
        // counter always sit below the field.
        content()
        supportingText?.let { it() }
    }
}
