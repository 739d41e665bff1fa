/*
 * Draws a MessageView directly from captured text and an IconConfig, without going through a
 * provider. The icon's resource id is turned into a painter with painterResource during
 * composition, and its description becomes the image content description.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brimeria.zap.views.message.MessageView
import app.validator.IconConfig

private class MessageViewContentLambda(
    private val iconConfig: IconConfig,
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String
) {

    /**
     * painterResource must run inside composition, which is why the icon is resolved here rather
     * than when the class is built.
     */
    @Composable
    operator fun invoke(): Unit =
        MessageView(
            modifier = modifier,
            imagePainter = painterResource(id = iconConfig.icon),
            imageContentDescription = iconConfig.description,
            title = title,
            subtitle = subtitle
        )
}
