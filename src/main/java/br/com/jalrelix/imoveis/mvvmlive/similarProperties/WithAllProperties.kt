package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import com.jalderex.core.domain.entity.recommendations.Recommender

internal object WithAllProperties : (List<Recommender>) -> List<Any> {
    override fun invoke(recommenders: List<Recommender>): List<Any> {
        // Joins properties in recommender order and keeps duplicates. No recommenders gives an
        // empty list.
        return recommenders.flatMap { it.properties }
    }
}
