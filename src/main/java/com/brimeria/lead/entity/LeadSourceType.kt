/*
 * Parcelable enum of lead source kinds, which LeadParams holds in its nullable sourceType.
 */
package com.brimeria.lead.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LeadSourceType : Parcelable {
    CONDOMINIUM,
    RANKING,
    SHOWCASE,
    FIXED_TOP,
    RESULT_PAGE_FIXED_TOP_CARD,
    FAVORITE,
    LISTING_OLX_ENHANCED_DEVELOPMENT
}
