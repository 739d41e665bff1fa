/*
 * Groups amenity names, kept in list order, under one category name.
 */
package com.jalderex.core.domain.entity.listing

data class AmenityCategory(
    val name: String,
    val amenities: List<String>
)
