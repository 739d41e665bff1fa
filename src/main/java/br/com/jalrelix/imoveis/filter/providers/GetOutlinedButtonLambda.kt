/*
 * Keeps outlined-button arguments and feeds them to the provider's GetOutlinedButton during
 * composition, negating the loading flag. For example, isLoading = true gives isEnabled = false,
 * and isLoading = false gives isEnabled = true.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class GetOutlinedButtonLambda(
    private val provider: FilterComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val text: String,
    private val isLoading: Boolean,
    private val onClick: () -> Unit
) {
    /**
     * Forwards the captured arguments to the provider's GetOutlinedButton, enabled while not
     * loading.
     */
    @Composable
    operator fun invoke(): Unit =
        provider.GetOutlinedButton(
            modifier = modifier,
            text = text,
            isEnabled = !isLoading,
            onClick = onClick
        )
}
