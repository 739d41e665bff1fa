package br.com.jalrelix.imoveis.resultpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import listingcard.ListingCardData
import com.brimeria.zap.views.listingcard.ui.CampaignStamp

/**
 * The campaign stamp drawn on the card, from the card data's campaign stamp URL.
 */
internal class ListingCardTitleLambda(
    private val listingCardData: ListingCardData
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // A null campaignStampUrl is passed as an empty string.
        CampaignStamp(modifier, listingCardData.campaignStampUrl ?: "")
    }
}
