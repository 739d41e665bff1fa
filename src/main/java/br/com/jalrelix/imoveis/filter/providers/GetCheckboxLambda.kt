/*
 * Captures checkbox arguments so that a later composable invocation can hand them unchanged to the
 * provider's GetCheckbox. The checked state is a val fixed at construction, so changes reach the
 * caller only through onCheckedChange.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class GetCheckboxLambda(
    private val provider: FilterComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val text: String,
    private val isChecked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke(): Unit =
        provider.GetCheckbox(
            modifier = modifier,
            text = text,
            isChecked = isChecked,
            onCheckedChange = onCheckedChange
        )
}
