/*
 * Starts a recommendation options builder for the given uid, with quantity and slots of ten and
 * source DISCOVER.
 */
package br.com.jalrelix.imoveis.discover

import com.jalderex.core.domain.entity.recommendations.RecommendationOptions

internal object CreateOptionsBuilderWithDefaults : (String) -> RecommendationOptions.Builder {
    override fun invoke(uid: String): RecommendationOptions.Builder =
        RecommendationOptions.Builder()
            .withQuantity(10)
            .withSlots(10)
            .withIdentifier(uid)
            .withSource("DISCOVER")
}
