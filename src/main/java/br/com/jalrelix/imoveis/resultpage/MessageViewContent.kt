/*
 * Draws the generic error screen: a MessageView with the error image, title, subtitle and a
 * primary button whose click calls the given retry callback.
 */
package br.com.jalrelix.imoveis.resultpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.components.zap.button.ButtonPrimary
import com.brimeria.zap.views.message.MessageView
import app.links.DrawableResources
import app.links.StringResources

internal class MessageViewContent(
    private val modifier: Modifier,
    private val onRetryButtonClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The image and all texts come from resources through DrawableResources and
        // StringResources, so wording changes belong in the resources. The modifier is passed
        // straight through to MessageView.
        MessageView(
            modifier = modifier,
            imagePainter = DrawableResources.painterResource(res = R.drawable.ic_generic_error),
            imageContentDescription = StringResources.stringResource(id = R.string.error_screen_icon_description),
            title = StringResources.stringResource(id = R.string.error_screen_title),
            subtitle = StringResources.stringResource(id = R.string.error_screen_subtitle),
            actionButton = {
                ButtonPrimary(
                    text = StringResources.stringResource(id = R.string.error_screen_button_title),
                    onClick = onRetryButtonClick,
                )
            },
        )
    }
}
