/*
 * Reads each living-space id and title from string resources on every call, with no caching;
 * because the ids are resources too, they follow the same resource configuration as the titles.
 */
package br.com.jalrelix.imoveis.filter.providers

import android.content.Context
import br.com.jalrelix.imoveis.R

/**
 * The ids and titles of the living-space items (bedrooms, bathrooms, parking spaces).
 */
class SearchResourceProvider(
    val context: Context
) {
    fun bedroomsId(): String = context.getString(R.string.app_filter_bedrooms_id)
    fun bedroomsTitle(): String = context.getString(R.string.app_filter_bedrooms)
    fun bathroomsId(): String = context.getString(R.string.app_filter_bathrooms_id)
    fun bathroomsTitle(): String = context.getString(R.string.app_filter_bathrooms)
    fun parkingSpacesId(): String = context.getString(R.string.app_filter_parking_spaces_id)
    fun parkingSpacesTitle(): String = context.getString(R.string.app_filter_parking_spaces)
}
