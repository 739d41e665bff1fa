/*
 * Response pairing a list of top amenities with category wrappers.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class AmenitiesCategoriesResponse(
    val topAmenities: List<String>,
    val categories: List<CategoryResponse>
)
