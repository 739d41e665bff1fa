/*
 * Draws a full-width primary button under the listing card, with the theme's spacing1 as its top
 * padding and a label built from a string resource formatted with listingCount. Clicking it starts
 * DeduplicationActivity for listingId and the listing's sourceId, and a null sourceId is sent as
 * an empty string.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.zap.views.common.ui.buttons.PrimaryButton
import com.jallelin.resultpage.deduplication.DeduplicationActivity
import tokens.Dimens

internal class ListingCardDeduplicationLambda(
    private val listingCount: Int,
    private val context: Context,
    private val listingId: String,
    private val listing: Listing
) {
    @Composable
    operator fun invoke() {
        DesignSystemTheme {
            val modifier = Modifier.fillMaxWidth()
                .padding(top = DesignSystemLocals.LocalSpacing.current.spacing1)
            // listingCount fills the format argument of the button title, so the label follows the
            // count given when the class was built.
            val text = stringResource(R.string.result_page_card_deduplication_button_title, listingCount)
            PrimaryButton(
                modifier = modifier,
                text = text,
                cornerRadius = Dimens.cornerRadius,
                onClick = {
                    DeduplicationActivity.start(
                        context,
                        listingId,
                        listing.sourceId.orEmpty()
                    )
                }
            )
        }
    }
}
