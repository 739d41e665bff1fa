/*
 * Ties a filter-params loader and a search resource provider to the LivingSpacesRepository
 * contract, holding both as public read-only properties.
 */
package br.com.jalrelix.imoveis.filter.repository

import br.com.jalrelix.imoveis.filter.providers.SearchResourceProvider
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import livingspaces.LivingSpacesRepository

class FilterRulesRepository2 internal constructor(
    val filterParamsUseCase: LoadFilterParamsInteractor,
    val resourceProvider: SearchResourceProvider
) : LivingSpacesRepository
