/*
 * Renders an input field through the provider as a composable lambda. The text value is fixed at
 * construction, so showing edited text needs a new instance; onTextChanged receives each edit.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

internal class GetInputFieldContent(
    private val provider: LDPComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val placeholder: String,
    private val text: TextFieldValue,
    private val onTextChanged: (TextFieldValue) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        provider.GetInputField(modifier, placeholder, text, onTextChanged)
    }
}
