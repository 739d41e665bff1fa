package listingprice

import br.com.jalrelix.imoveis.R

/** The string resources the lead provider reads for its cards, snackbar and buttons. */
object ListingPriceStrings {
    val listing_card_diamond_text = R.string.listing_card_diamond_text
    val listing_card_platinum_text = R.string.listing_card_platinum_text
    val lead_error_try_again = R.string.lead_error_try_again
    val lead_button_contact = R.string.lead_button_contact
}
