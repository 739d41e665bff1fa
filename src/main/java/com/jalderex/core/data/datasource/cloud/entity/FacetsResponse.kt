/*
 * Facets response whose facets field holds the amenities wrapper.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class FacetsResponse(val facets: AmenitiesResponse)
