/*
 * Bundles the settings for a validated outline text field and replays them into the provider's
 * GetOutlineValidatorTextField during composition. comparableText, the IME action and the keyboard
 * actions pass through exactly as captured. outlineValidatorConfig carries the validator's own
 * configuration to the provider.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import app.validator.FilterOutlineValidatorConfig as OutlineValidatorConfig

/**
 * Every field is a read-only val, so one instance always renders the same configuration; changed
 * text or callbacks need a new instance.
 */
@Suppress("UNUSED_PARAMETER")
private class GetOutlineValidatorTextFieldLambda(
    private val provider: FilterComposableResourceProviderImpl,
    private val comparableText: String,
    private val isMaxValue: Boolean,
    private val imeAction: ImeAction,
    private val keyboardActions: KeyboardActions,
    private val onValidChange: ((Boolean) -> Unit)?,
    private val onTextChange: ((String, Boolean) -> Unit)?,
    private val outlineValidatorConfig: OutlineValidatorConfig
) {

    /**
     * Forwards the captured configuration to the provider's GetOutlineValidatorTextField; no
     * Modifier is taken or passed, and null onValidChange or onTextChange callbacks become
     * callbacks that do nothing.
     */
    @Composable
    operator fun invoke(): Unit =
        provider.GetOutlineValidatorTextField(
            comparableText = comparableText,
            isMinimumPrice = isMaxValue,
            nextFocusedFieldIme = imeAction,
            keyboardActions = keyboardActions,
            onValidChange = onValidChange ?: {},
            onTextChange = onTextChange ?: { _, _ -> },
            outlineValidatorConfig = outlineValidatorConfig
        )
}
