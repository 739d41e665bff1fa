/*
 * Forwards the image, texts and button action to the provider's message view, so a message screen
 * can be built from stored arguments and drawn with a no-argument invoke.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import resourceprovider.ResourceProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class GetMessageView2(
    private val provider: ResourceProvider,
    private val modifier: Modifier,
    private val imagePainter: Painter,
    private val imageContentDescription: String?,
    private val title: String,
    private val subtitle: String,
    private val textButton: String?,
    private val buttonAction: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Every argument is passed by name, so a change in the order of the provider's parameters
        // leaves this call unaffected.
        provider.GetMessageView(
            modifier = modifier,
            imagePainter = imagePainter,
            imageContentDescription = imageContentDescription,
            title = title,
            subtitle = subtitle,
            textButton = textButton,
            buttonAction = buttonAction
        )
    }
}
