/*
 * Draws a message view directly with design system components: an image, a title and a subtitle,
 * plus an optional primary button wired to buttonAction. Unlike GetMessageView2, it calls
 * MessageView itself rather than going through a provider.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.brimeria.designsystem.components.zap.button.ButtonPrimary
import com.brimeria.zap.views.message.MessageView

class GetMessageView1(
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
        // The Modifier that the actionButton slot receives is not passed to ButtonPrimary, so the
        // button uses its default modifier.
        MessageView(
            imagePainter = imagePainter,
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            imageContentDescription = imageContentDescription,
            actionButton = { _: Modifier ->
                textButton
                    ?.let {
                        // A button is drawn only when textButton is non-null; otherwise the
                        // button slot renders nothing.
                        ButtonPrimary(
                            text = it,
                            onClick = buttonAction
                        )
                    }
            }
        )
    }
}
