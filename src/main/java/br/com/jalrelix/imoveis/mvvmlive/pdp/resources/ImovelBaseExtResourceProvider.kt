/*
 * Turns Android string and plural resources into the display labels and count phrases used for
 * property listings. Each label is a lazy property, so its string is read from the held Context on
 * first access and then kept. The format functions ask for the plural form again on every call.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp.resources

import android.content.Context
import br.com.jalrelix.imoveis.R

@Suppress("unused")
class ImovelBaseExtResourceProvider(
    private val context: Context
) {
    /**
     * The string is read once per provider instance on first access. Later reads return the cached
     * value, even if the configuration changes.
     */
    val monthLabel by lazy {
        context.getString(R.string.label_month)
    }

    val dayLabel by lazy {
        context.getString(R.string.label_day)
    }

    /**
     * The count is passed twice: once to choose the plural form for the current locale, and once
     * to fill the format argument. For 2, a form such as "other" is chosen and 2 is substituted
     * in.
     */
    fun formatBedrooms(bedrooms: Int): String {
        return context.resources.getQuantityString(
            R.plurals.bedrooms,
            bedrooms,
            bedrooms
        )
    }

    val onRequestLabel by lazy {
        context.getString(R.string.lbl_on_request)
    }

    /**
     * Works like formatBedrooms, using the parking plural resource.
     */
    fun formatParking(parking: Int): String {
        return context.resources.getQuantityString(
            R.plurals.parking,
            parking,
            parking
        )
    }

    val squareMetersLabel by lazy {
        context.getString(R.string.lbl_square_meters)
    }

    val opportunityLabel by lazy {
        context.getString(R.string.oportunidade)
    }

    val superPremiumLabel by lazy {
        context.getString(R.string.super_destaque)
    }

    val premiumLabel by lazy {
        context.getString(R.string.destaque)
    }

    val forRentLabel by lazy {
        context.getString(R.string.lbl_rent_simple)
    }

    val forSaleLabel by lazy {
        context.getString(R.string.lbl_buy_simple)
    }

    val fromLabel by lazy {
        context.getString(R.string.txt_starting)
    }

    val valueLabel by lazy {
        context.getString(R.string.txt_value)
    }

    val toLabel by lazy {
        context.getString(R.string.lbl_to)
    }

    /**
     * Works like formatBedrooms, using the suite plural resource.
     */
    fun formatSuites(suites: Int): String {
        return context.resources.getQuantityString(
            R.plurals.suite,
            suites,
            suites
        )
    }
}
