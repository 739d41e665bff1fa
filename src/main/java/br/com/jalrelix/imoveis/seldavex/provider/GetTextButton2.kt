/*
 * Hands the modifier, title, text style and click handler to the provider's text button, so the
 * button can be drawn from stored arguments with a no-argument invoke.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import resourceprovider.ResourceProvider

class GetTextButton2(
    private val provider: ResourceProvider,
    private val modifier: Modifier,
    private val title: String,
    private val textStyle: TextStyle,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        provider.GetTextButton(
            modifier = modifier,
            title = title,
            textStyle = textStyle,
            onClick = onClick
        )
    }
}
