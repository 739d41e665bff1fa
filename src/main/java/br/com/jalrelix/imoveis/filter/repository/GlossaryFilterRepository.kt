/*
 * Holds a fixed lookup from four glossary keys to drawable resource ids for the quick amenity
 * filters.
 */
package br.com.jalrelix.imoveis.filter.repository

import br.com.jalrelix.imoveis.filter.providers.QuickFilterResourceProviderImpl
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import resources.R

class GlossaryFilterRepository internal constructor(
    filterParamsInteractor: LoadFilterParamsInteractor,
    glossaryInteractor: GetLocalGlossaryInteractor,
    resourceProvider: QuickFilterResourceProviderImpl
) {
    /**
     * Keys must match exactly, case included, and any other key returns null from this map.
     */
    val glossaryIcons: Map<String, Int> = mapOf(
        "FURNISHED" to R.drawable.ic_furniture,
        "PETS_ALLOWED" to R.drawable.ic_pets,
        "BALCONY" to R.drawable.ic_balcony,
        "POOL" to R.drawable.ic_pool
    )
}
