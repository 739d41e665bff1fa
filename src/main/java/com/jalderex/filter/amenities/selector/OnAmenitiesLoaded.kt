/*
 * State posted when amenities load, wrapping the repository's response.
 */
package com.jalderex.filter.amenities.selector

data class OnAmenitiesLoaded(val response: AmenitiesResponse) : AmenitiesSelectorBase()
