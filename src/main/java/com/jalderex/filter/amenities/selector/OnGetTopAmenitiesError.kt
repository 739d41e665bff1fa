/*
 * State posted when loading amenities throws, carrying the caught Throwable.
 */
package com.jalderex.filter.amenities.selector

data class OnGetTopAmenitiesError(val ex: Throwable) : AmenitiesSelectorBase()
