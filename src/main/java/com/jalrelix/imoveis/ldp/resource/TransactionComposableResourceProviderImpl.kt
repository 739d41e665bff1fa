/*
 * Supplies the Compose pieces a transaction screen asks for: the design-system theme wrapper, a
 * validated outline text field and a secondary button. The text field picks a validator, a visual
 * transformation and a keyboard type from the config's validatorType. configOutlineTextField then
 * attaches the config's error listener and bundles them, and ValidatorOutlineTextField is
 * rendered. The field keeps no state of its own: it reads text, shouldValidate and isFieldValid
 * from the config's holders, and its callbacks write back into them, so the caller owns that
 * state.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.brimeria.designsystem.foundation.LocalDimensions
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.zap.views.common.ui.buttons.SecondaryButton
import com.brimeria.zap.views.validatortextfield.ValidatorOutlineTextField
import app.listing.OutlineTextFieldParams
import com.jalderex.proposal.model.ValidatorType as OutlineValidatorType
import proposal.OutlineValidatorConfig
import phoneformat.PhoneVisualTransformation
import resourceprovider.TransactionComposableResourceProvider
import textmask.NumericVisualTransformation
import app.validation.ModeValidator
import app.validation.NumericIdValidator
import app.validation.ValidatedFieldConfig
import app.validation.Validator

class TransactionComposableResourceProviderImpl : TransactionComposableResourceProvider {
    @Composable
    override fun GetDesignSystemTheme(content: @Composable () -> Unit) {
        DesignSystemTheme {
            content()
        }
    }

    @Composable
    override fun GetOutlineValidatorTextField(outlineValidatorConfig: OutlineValidatorConfig) =
        with(outlineValidatorConfig) {
            // Exhaustive over validatorType with no else, so every type gets a validator and a new
            // type needs a branch here. CPF and PHONE_NUMBER both get the number keyboard but
            // differ in validator and transformation.
            val outlineTextFieldConfig = when (validatorType) {
                OutlineValidatorType.CPF -> configOutlineTextField(
                    config = outlineValidatorConfig,
                    validator = ModeValidator(messageError, 0),
                    visualTransformation = NumericVisualTransformation(3),
                    keyboardType = KeyboardType.Number
                )
                OutlineValidatorType.PHONE_NUMBER -> configOutlineTextField(
                    config = outlineValidatorConfig,
                    validator = NumericIdValidator(messageError),
                    visualTransformation = PhoneVisualTransformation(3),
                    keyboardType = KeyboardType.Number
                )
                // EMPTY and NONE share one setup: no visual transformation and a text keyboard.
                OutlineValidatorType.EMPTY, OutlineValidatorType.NONE -> configOutlineTextField(
                    config = outlineValidatorConfig,
                    validator = ModeValidator(messageError, 1),
                    visualTransformation = VisualTransformation.None,
                    keyboardType = KeyboardType.Text
                )
            }
            // The validators list holds just the one validator chosen above, and focus events are
            // reduced to their isFocused flag before reaching the config. Text edits store both
            // the new value and its validity, while onValidChange overwrites only the validity.
            ValidatorOutlineTextField(
                validatorConfig = ValidatedFieldConfig(
                    modifier = outlineValidatorConfig.modifier,
                    validators = listOf(outlineTextFieldConfig.validationError),
                    text = text.value,
                    shouldValidate = shouldValidate.value,
                    isFieldValid = isFieldValid.value,
                    label = outlineValidatorConfig.label,
                    visualTransformation = outlineTextFieldConfig.visualTransformation,
                    keyboardOptions = outlineTextFieldConfig.keyboardOptions,
                    maxLength = outlineValidatorConfig.maxLength,
                    onFocusEvent = { outlineValidatorConfig.onFocusEvent(it.isFocused) }
                ),
                onTextChange = { value, isValid ->
                    text.value = value
                    isFieldValid.value = isValid
                },
                onValidChange = { focus ->
                    isFieldValid.value = focus
                }
            )
        }

    @Composable
    override fun GetSecondaryButton(
        modifier: Modifier,
        text: String,
        isLoading: Boolean,
        onClick: () -> Unit
    ) = SecondaryButton(
        modifier = modifier,
        text = text,
        // The button has no loading look of its own: it is disabled while loading.
        enabled = !isLoading,
        cornerRadius = LocalDimensions.current.radius.medium,
        onClick = onClick
    )

    /**
     * Called during composition, so each recomposition builds a fresh validator and sets its hook
     * again. The returned params carry the validator, the transformation and the keyboard options,
     * in that order.
     */
    private fun configOutlineTextField(
        config: OutlineValidatorConfig,
        validator: Validator,
        visualTransformation: VisualTransformation,
        keyboardType: KeyboardType
    ): OutlineTextFieldParams {
        // The listener is wrapped, not called here: config.errorListener runs only when the
        // validator reports invalid input.
        validator.onInvalid = { config.errorListener() }
        val keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType
        )
        return OutlineTextFieldParams(validator, visualTransformation, keyboardOptions)
    }
}
