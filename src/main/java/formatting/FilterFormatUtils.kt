package formatting

import android.content.Context
import app.resources2.FilterStrings
import com.jalderex.filter.savedsearches.domain.models.FilterAddress
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import java.text.NumberFormat
import java.util.Locale

/**
 * Texts of a saved search's preview: prices in reais, quantities with their plural, the business
 * type and one line per address.
 */
object FilterFormatUtils {

    fun formatPrice(price: Int): String =
        NumberFormat.getCurrencyInstance(Locale("pt", "BR")).apply { maximumFractionDigits = 0 }.format(price)

    /**
     * A typed price without cents, "R$ 1.250" with [withCurrency] or "1.250" without it; the
     * proposal's price field reads the digits back from it.
     */
    fun formatPrice(price: Double, withCurrency: Boolean): String =
        (if (withCurrency) NumberFormat.getCurrencyInstance(Locale("pt", "BR")) else NumberFormat.getNumberInstance(Locale("pt", "BR")))
            .apply { maximumFractionDigits = 0 }.format(price)

    /** "2 quartos" from a stored value such as "2" or "1,2" (the largest counts); null when unset. */
    fun formatQuantity(context: Context, number: String?, pluralResId: Int): String? {
        val values = number?.split(",")?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
        val quantity = values.maxOrNull() ?: return null
        return context.resources.getQuantityString(pluralResId, quantity, values.joinToString(", "))
    }

    fun formatBusinessType(search: FilterSavedSearch, context: Context): String = when (search.business?.uppercase()) {
        "SALE" -> context.getString(FilterStrings.filter_saved_searches_business_type_sale)
        "RENTAL" -> context.getString(FilterStrings.filter_saved_searches_business_type_rental)
        else -> search.business.orEmpty()
    }

    fun formatAddress(address: FilterAddress): String? = address.toDisplayText()
}
