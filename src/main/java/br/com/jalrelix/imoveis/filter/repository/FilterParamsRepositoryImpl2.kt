/*
 * Implements the aliased repository interface and exposes the filter-params interactor as a public
 * property.
 */
package br.com.jalrelix.imoveis.filter.repository

import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import repository.BusinessTypeRepository as FilterParamsRepository

class FilterParamsRepositoryImpl2(
    val getFilterParams: LoadFilterParamsInteractor
) : FilterParamsRepository
