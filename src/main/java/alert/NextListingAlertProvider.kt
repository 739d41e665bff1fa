package alert

import android.content.Context
import br.com.jalrelix.imoveis.R

/**
 * The texts of the alert that introduces the detail page's "next property" button.
 */
class NextListingAlertProvider(private val context: Context) {
    val title: String
        get() = context.getString(R.string.next_listing_alert_title)

    val message: String
        get() = context.getString(R.string.next_listing_alert_message)

    val confirm: String
        get() = context.getString(R.string.next_listing_alert_confirm)
}
