/*
 * Sets the builder's location to the central point found in the saved filter suggestions.
 */
package br.com.jalrelix.imoveis.discover

import br.com.jalrelix.imoveis.dto.ParamsSERP
import com.jalderex.core.domain.entity.recommendations.RecommendationOptions

internal class WithPointInfo(private val viewModel: DiscoverViewModel) : (RecommendationOptions.Builder) -> RecommendationOptions.Builder {
    override fun invoke(builder: RecommendationOptions.Builder): RecommendationOptions.Builder {
        // Prefer the central point without the fallback flag, then retry with it
        (viewModel.loadFilterParamsInteractor.execute()?.suggestions ?: emptyList()).let { items ->
            ParamsSERP.getPontoCentralAsPoint(false, items) ?: ParamsSERP.getPontoCentralAsPoint(true, items)
        }?.apply(builder::withLocation)
        return builder
    }
}
