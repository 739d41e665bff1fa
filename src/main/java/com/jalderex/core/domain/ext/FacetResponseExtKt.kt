/*
 * Builds amenity facet items by joining each amenity key in the facets response with its glossary
 * entry. Keys that have no glossary entry are dropped.
 */
package com.jalderex.core.domain.ext

import com.jalderex.core.data.datasource.cloud.entity.FacetsResponse
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.AmenityCategory
import com.jalderex.core.domain.entity.listing.FacetItem

fun FacetsResponse.withGlossary(
    glossary: Glossary,
    amenitiesCategories: List<AmenityCategory>,
    noCategoryDefaultLabel: String
) =
    this
        .facets
        .amenities
        .keySet()
        .mapNotNull { category ->
            glossary.amenities?.get(category)?.let {
                // For the category, the first category whose list has the amenity wins. Otherwise
                // the glossary category is used, and failing that the default label. The count is
                // the key's value read as an int.
                FacetItem(
                    id = category,
                    name = it.singular,
                    category = amenitiesCategories.getCategory(category, it.category ?: noCategoryDefaultLabel),
                    count = this.facets.amenities.get(category).asInt
                )
            }
        }

// Name of the first category that lists the amenity, otherwise the given label
private fun List<AmenityCategory>.getCategory(amenity: String, label: String): String =
    firstOrNull { it.amenities.contains(amenity) }
        ?.name
        ?: label
