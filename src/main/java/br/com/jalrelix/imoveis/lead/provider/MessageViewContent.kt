/*
 * Shows the generic error screen through MessageView: an error icon with its description, a title
 * and a subtitle from string resources, and a retry button built by MessageRetryButtonContent. The
 * same dirty value goes to MessageView, masked to 0xe, and to the retry button, which reads its
 * 0x70 bits.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.links.DrawableResources
import app.links.StringResources
import app.listing.pricing.DrawableIds
import app.listing.pricing.StringIds
import com.brimeria.zap.views.message.MessageView

internal class MessageViewContent(
    private val modifier: Modifier,
    private val dirty: Int,
    private val onRetryButtonClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags 0x2 gives 2, so the screen is skipped when the composer is skipping; a
        // result such as 0xa draws it.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The painter and strings are fetched on every run that is not skipped, and the retry
            // content is wrapped by composableLambda under a fixed key.
            MessageView(
                modifier,
                DrawableResources.getPainter(
                    id = DrawableIds.ic_generic_error,
                    composer = composer,
                    changed = 0x0
                ),
                StringResources.getString(
                    composer,
                    StringIds.error_screen_icon_description
                ),
                StringResources.getString(
                    composer,
                    StringIds.error_screen_title
                ),
                StringResources.getString(
                    composer,
                    StringIds.error_screen_subtitle
                ),
                null,
                null,
                null,
                null,
                composableLambda(
                    composer,
                    -2145813828,
                    true,
                    MessageRetryButtonContent(onRetryButtonClick, dirty)
                ),
                composer,
                (dirty and 0xe) or 0x30000040,
                480
            )
        }
    }
}
