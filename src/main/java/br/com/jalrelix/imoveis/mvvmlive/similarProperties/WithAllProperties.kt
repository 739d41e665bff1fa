/*
 * Flattens recommenders into one listing list, concatenating each recommender's properties in
 * order; an empty input yields an empty list.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.entity.recommendations.Recommender

internal object WithAllProperties : (List<Recommender>) -> List<Listing> {
    override fun invoke(recommenders: List<Recommender>): List<Listing> {
        return recommenders.flatMap { it.properties }
    }
}
