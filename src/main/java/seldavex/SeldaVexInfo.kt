/*
 * Immutable account snapshot: identity, rating figures, listing and id collections, answer rate,
 * address and served cities.
 */
package seldavex

import com.brimeria.seldavex_lib.entity.SeldaVexAnswerRate

/**
 * Lists are star-projected, so element types go unchecked here; counts and rating are non-null,
 * most descriptive fields nullable.
 */
data class SeldaVexInfo(val accountName: String,
                             val licenseNumber: String?,
                             val logoUrl: String?,
                             val createdDate: String?,
                             val totalListingCount: Int,
                             val rating: Double,
                             val totalRatings: Int,
                             val listings: List<*>,
                             val favoriteIds: List<*>,
                             val viewedIds: List<*>,
                             val answerRate: SeldaVexAnswerRate?,
                             val address: SeldaVexAddress?,
                             val servedCities: List<*>?,
                             val accountPhoneNumber: String?)
