/*
 * Enumerates the screens a lead may come from.
 */
package com.brimeria.lead.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LeadScreenSource : Parcelable {
    LISTING_DETAIL_PAGE,
    GALLERY_PAGE,
    RESULT_PAGE,
    SIMILAR_PROPERTIES_PAGE,
    DEVELOPMENT_DETAIL_PAGE,
    DEVELOPMENT_ENTERPRISE_DETAIL_PAGE,
    FAVORITE_PAGE,
    SHOWCASE,
    PUBLISHER_RESULT_PAGE,
    AVERAGE_PRICE_DETAIL_PAGE,
    NONE
}
