/*
 * Response wrapper carrying a single amenity category domain value.
 */
package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.listing.AmenityCategory

data class CategoryResponse(val category: AmenityCategory)
