package app.common

import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import analytics.events2.GalleryClickedEvent
import app.analytics2.Analytics2
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsGallerySubject
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsScreen
import com.jalderex.madmetrics.model.common.Screen
import com.jalderex.madmetrics.model.consumers.GallerySubject
import app.startup.ResourcesHolder
import br.com.jalrelix.imoveis.domain.Campanha
import br.com.jalrelix.imoveis.domain.Imovel
import br.com.jalrelix.imoveis.domain.ImovelBase

object CommonUtils {
    /** Where the user picked their own location on the map. */
    @JvmField
    var mapOrigin: LatLng? = null

    /** The centre of the map as last seen. */
    @JvmField
    var mapCenter: LatLng? = null

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    /** Hides the soft keyboard shown for the fragment's focused view, if any. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.activity?.currentFocus ?: fragment.view ?: return
        ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The field's text, trimmed. */
    @JvmStatic
    fun textOf(editText: EditText): String = editText.text.toString().trim()

    /** A long snackbar with [message], the [icon] at the start of its text. */
    @JvmStatic
    fun showSnackbar(view: View, message: String, icon: Drawable?) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        snackbar.show()
    }

    /** Tracks a gallery photo shown or opened: position [index] of [max] photos. */
    @JvmStatic
    fun sendListingGalleryEvent(
        analytics: Analytics2,
        index: Int,
        max: Int,
        listingId: String,
        subject: AnalyticsGallerySubject,
        action: AnalyticsAction,
        pageCategory: AnalyticsPageCategory,
        screen: AnalyticsScreen,
    ) {
        analytics.track(
            GalleryClickedEvent(
                index, listingId, max, GallerySubject.valueOf(subject.name),
                AnalyticsAction.toMadMetricsAction(action), Screen.valueOf(screen.name),
                AnalyticsPageCategory.toPageCategory(pageCategory),
            ),
            null,
        )
    }

    /** The listing's subtype as a card shows it, first letter upper case; empty without one. */
    @JvmStatic
    fun getNormalizedSubType(property: ImovelBase): String =
        property.subTipo?.trim()?.replaceFirstChar { it.uppercase() }.orEmpty()

    /**
     * "Aluguel" or "Venda" for the price a card shows: a listing shows its rent when it has no sale
     * price, or when [businessType] is RENTAL and it has a rent; a development follows the
     * business type.
     */
    @JvmStatic
    fun getPriceLabel(property: ImovelBase, businessType: String): String {
        val showsRent = if (property is Imovel) {
            property.precoVenda == 0.0 || businessType == "RENTAL" && property.precoLocacao > 0.0
        } else {
            businessType == "RENTAL"
        }
        val resources = ResourcesHolder.resources
        return if (showsRent) resources.forRentLabel else resources.forSaleLabel
    }

    /** The development's name under a card's price; empty for a single listing. */
    @JvmStatic
    fun getPriceSubtitle(property: ImovelBase): String =
        (property as? Campanha)?.enterprise.orEmpty()
}
