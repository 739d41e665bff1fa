/*
 * Shows the contacted-listings title as a composable called through the object's invoke operator.
 * The localized text comes from the string resources, and the typography comes from the
 * design-system composition local.
 */
package br.com.brimeria.advertiser

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.links.StringResources

/** Centered, full-width title of the contacted listings screen. */
internal object ListingContactedTitleLambda {
    @Composable
    operator fun invoke() {
        // Filling the full width matters here: TextAlign.Center only centers within the text's own
        // bounds, so a wrap-content text would not look centered.
        Text(
            text = StringResources.getString(AdvertiserStrings.advertiser_list_contacted),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = DesignSystemLocals.typography.current.secondary.body.medium.regular,
        )
    }
}
