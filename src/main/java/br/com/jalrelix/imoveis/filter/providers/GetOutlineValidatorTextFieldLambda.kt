package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import validator.OutlineValidatorConfig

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
     * Modifier is taken or passed, and null onValidChange or onTextChange callbacks are forwarded
     * as null.
     */
    @Composable
    operator fun invoke(): Unit =
        provider.GetOutlineValidatorTextField(
            comparableText = comparableText,
            isMaxValue = isMaxValue,
            imeAction = imeAction,
            keyboardActions = keyboardActions,
            onValidChange = onValidChange,
            onTextChange = onTextChange,
            outlineValidatorConfig = outlineValidatorConfig
        )
}
