/*
 * Captures message-view arguments, including an IconConfig, and passes them to the provider's
 * GetMessageView when invoked in composition. Any icon resolution takes place inside the provider
 * rather than in this wrapper.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.validator.IconConfig

private class GetMessageViewLambda(
    private val provider: FilterComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val iconConfig: IconConfig
) {

    @Composable
    operator fun invoke(): Unit =
        provider.GetMessageView(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            iconConfig = iconConfig
        )
}
