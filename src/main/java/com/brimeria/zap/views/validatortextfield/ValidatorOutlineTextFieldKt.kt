/*
 * Shows an outlined text field whose text is checked against a list of validators, with the first
 * failure shown underneath as an error icon and message. The failing validators are kept in
 * remembered state that is recomputed on blur or while the config asks for validation, and cleared
 * on each accepted edit. That state decides the error colors, the isError flag and the message
 * row, and each recomputation reports validity through onValidChange. The failedValidators helper
 * does the checking and MessageError draws the message text.
 */
package com.brimeria.zap.views.validatortextfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import app.validation.ValidatedFieldConfig
import app.validation.Validator
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.LocalIcons
import theme.colors
import theme.currentTheme
import theme.radius
import theme.spacing
import theme.typography
import app.links.StringResources
import app.resources6.StringRes

/**
 * Outlined text field that validates its text when it loses focus,
 * and on every composition while validatorConfig.shouldValidate is set.
 *
 * @param validatorConfig: Validators are checked in list order;
 *  the message of the first failing one is shown below the field
 *
 * @param onTextChange: Called when the text of OutlineTextField changes
 *
 * @param onValidChange: Called with whether the text of OutlineTextField passed all validators
 */
@Composable
fun ValidatorOutlineTextField(
    validatorConfig: ValidatedFieldConfig,
    onTextChange: (String, Boolean) -> Unit,
    onValidChange: (Boolean) -> Unit,
) {
    // Null means not yet validated or cleared by an edit; both null and an empty list show no
    // error.
    val failedValidators = remember { mutableStateOf<List<Validator>?>(null) }
    
    // Holds the focus state from the previous callback, so a blur can be told apart from a field
    // that was never focused.
    var isTextFieldFocused by remember { mutableStateOf(false) }
    // This runs during composition, so it repeats on every recomposition and calls onValidChange
    // each time.
    if (validatorConfig.shouldValidate) {
        failedValidators.value = failedValidators(validatorConfig.text, validatorConfig.validators)
        // The helper never returns null here, so validity depends only on whether the list is
        // empty.
        onValidChange(failedValidators.value.isNullOrEmpty())
    }
    
    Column(
        modifier = validatorConfig.modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Null is treated the same as an empty list, so no error styling appears before the first
        // validation.
        val hasFailedValidators = failedValidators.value?.isNotEmpty() ?: false
        val labelStyle = typography().body.medium.regular
        val itemActive = currentTheme().palette.primary
        val itemError = colors().feedback.error.primary
        val shapeConf = RoundedCornerShape(radius().medium)
        // Color.Unspecified leaves the text color to the field's defaults when there is no error.
        val itemColor = if (hasFailedValidators) colors().feedback.error.secondary else Color.Unspecified
        
        OutlinedTextField(
            value = validatorConfig.text,
            onValueChange = {
                if (it.length <= validatorConfig.maxLength) {
                    // Input longer than maxLength is dropped, not truncated: with maxLength 5,
                    // pasting "abcdefg" leaves the old text in place.
                    onTextChange(it, false)
                    // Clearing the failures hides the error while the user types, until the next
                    // blur or forced validation.
                    failedValidators.value = null
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("ValidatorTextFieldTag")
                .onFocusChanged { focusState ->
                if (!focusState.isFocused && isTextFieldFocused) {
                    // This only runs when the field goes from focused to unfocused, so the first
                    // unfocused focus event does not trigger validation.
                    failedValidators.value = failedValidators(
                        validatorConfig.text,
                        validatorConfig.validators
                    )
                    onValidChange(failedValidators.value.isNullOrEmpty())
                }
                
                // This must come after the check above, because that check reads the previous
                // focus value.
                isTextFieldFocused = focusState.isFocused
                // Every focus change is passed on to the config, including ones that did not
                // trigger validation.
                validatorConfig.onFocusEvent(focusState)
            },
            visualTransformation = validatorConfig.visualTransformation,
            textStyle = labelStyle,
            label = validatorConfig.label?.let { { Text(text = it, style = labelStyle) } },
            isError = hasFailedValidators,
            keyboardOptions = validatorConfig.keyboardOptions,
            keyboardActions = validatorConfig.keyboardActions,
            singleLine = validatorConfig.singleLine,
            shape = shapeConf,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = itemColor,
                cursorColor = itemActive,
                errorCursorColor = itemError,
                focusedBorderColor = itemActive,
                disabledBorderColor = Color.Transparent,
                errorBorderColor = itemError,
                focusedLabelColor = itemActive,
                errorLabelColor = itemError,
            ),
        )
        
        // Only the first failing validator's message is shown, so the order of the validators sets
        // which error the user sees.
        failedValidators.value?.firstOrNull()?.let { validator ->
            Row(
                modifier = Modifier
                    .padding(top = spacing().xSmall),
                horizontalArrangement = Arrangement.spacedBy(spacing().xxSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = LocalIcons.current.errorIcon,
                    contentDescription = StringResources.string(
                        StringRes.android_views_outlined_text_field_error_icon_description
                    ),
                    modifier = Modifier.size(spacing().medium),
                    tint = itemError,
                )
                
                // The error text gets its color from MessageError, not from itemError.
                MessageError(
                    messageError = validator.getErrorMessage(),
                    textStyle = typography().body.small.regular,
                )
            }
        }
    }
}

@Composable
fun MessageError(
    modifier: Modifier = Modifier,
    messageError: String,
    textStyle: TextStyle = MaterialTheme.typography.caption,
) {
    // A composition local picks the alternative or the default palette, and the error color comes
    // from that choice.
    val colors = if (DesignSystemLocals.useAlternativeColors.current) {
        DesignSystemLocals.alternativeColors.current
    } else  {
        DesignSystemLocals.defaultColors.current
    }

    return Text(
        modifier = modifier.testTag("MessageErrorTag"),
        text = messageError,
        color = colors.feedback.error.primary,
        style = textStyle,
    )
}

/**
 * Every validator is run, with no early stop, and failures keep list order: with validators [A, B,
 * C] where only B fails, the result is [B]. An empty validator list gives an empty result, which
 * the field treats as valid.
 */
fun failedValidators(
    text: String,
    validator: List<Validator>,
): ArrayList<Validator> {
    return ArrayList<Validator>().apply {
        for (value in validator) {
            if (!value.validate(text)) {
                add(value)
            }
        }
    }
}
