/*
 * Value holder for one recommender group: optional type, version and description, plus its
 * listings.
 */
package br.com.jalrelix.imoveis.discover

import com.jalderex.core.domain.entity.listing.Listing

data class DiscoverRecommender(
    val type: String?,
    val version: String?,
    val description: String?,
    val listings: List<Listing>
)
