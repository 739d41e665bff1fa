/*
 * Listing-card model holding display data for one listing. buildSubtitle joins the unit type with
 * an address summary, falling back to a string resource when the address is missing.
 */
package ui.listingcard.entity

import app.resources6.StringRes
import resources.AndroidResourceProvider
import resources.ResourceProvider

class AndroidViewsListing(
   val id: String,
   val tags: List<PromotionBadge>?,
   val labels: List<Labels>?,
   val unitType: String,
   extra: String?,
   val pricingInfo: AndroidViewsPricingInfo?,
   val bedrooms: List<String?>,
   val bathrooms: List<String?>,
   val parkingSpaces: List<String?>,
   val area: List<String?>,
   val address: AndroidViewsAddress?,
   val isHighlighted: Boolean,
   val isPremium: Boolean,
   val account: AndroidViewsAccount?,
   val description: String?,
   val publicationType: String,
   val constructionStatus: String,
   val videoUrl: String?,
   val isFavorite: Boolean?,
   val title: String? = null,
   val photos: List<String>?,
   val totalPhotos: Int?
) {
   /**
    * For neighborhood "Centro" and city "Recife" this gives "<unitType> • Centro, Recife". An
    * empty neighborhood gives "Recife - <stateAcronym>" instead. A null address needs an
    * AndroidResourceProvider, or the cast throws ClassCastException.
    */
   fun buildSubtitle(resourceProvider: ResourceProvider): String {
      val addressString = address?.run {
         when {
            neighborhood.isNotEmpty() -> "$neighborhood, $city"
            else -> "$city - $stateAcronym"
         }
      } ?: (resourceProvider as AndroidResourceProvider).context
         .getString(StringRes.android_views_address_not_provided)

      return "$unitType \u2022 $addressString"
   }
}
