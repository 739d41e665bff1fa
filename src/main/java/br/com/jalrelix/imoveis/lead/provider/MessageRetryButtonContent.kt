/*
 * Draws the retry ButtonPrimary, labelled with the error_screen_button_title string and given
 * onRetryButtonClick, unless the incoming flags and the composer allow it to be skipped.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.links.StringResources
import app.listing.pricing.StringIds
import com.brimeria.designsystem.components.zap.button.ButtonPrimary

internal class MessageRetryButtonContent(
    private val onRetryButtonClick: () -> Unit,
    private val dirty: Int
) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changedFlags: Int) {
        // With changedFlags 0x10 the test gives 16, so the button is skipped if composer.skipping;
        // with 0x11 the result is 0x11 and the button is drawn.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = StringResources.getString(composer, StringIds.error_screen_button_title)
            ButtonPrimary(
                dirty and 0x70,
                124,
                null,
                composer,
                null,
                null,
                label,
                null,
                null,
                onRetryButtonClick
            )
        }
    }
}
