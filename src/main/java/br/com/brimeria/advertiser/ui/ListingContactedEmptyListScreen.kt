/*
 * Draws the empty state of the contacted-listings list as one full-width primary button. Tapping
 * it sends the user to the result page through a deep link.
 */
package br.com.brimeria.advertiser.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import br.com.brimeria.advertiser.AdvertiserStrings
import com.brimeria.designsystem.components.zap.button.ButtonPrimary
import com.brimeria.designsystem.foundation.LocalSpacing
import app.links.DeepLinkNavigator
import app.links.StringResources

@Composable
internal fun ListingContactedEmptyListScreen() {
    // The context is read here, during composition, because onClick runs later, outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    val button: @Composable (Modifier) -> Unit = {
        ButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = LocalSpacing.current.spacing4,
                    horizontal = LocalSpacing.current.spacing2
                ),
            text = StringResources.getString(AdvertiserStrings.advertiser_empty_state_button),
            onClick = { with(DeepLinkNavigator) { context.openResultPage() } }
        )
    }
    // Calls the lambda once, which places the button here.
    button(Modifier)
}
