package br.com.jalrelix.imoveis.filter.repository

import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import filterparams.FilterParamsRepository

/**
 * Declares no members of its own beyond the stored interactor.
 */
class FilterParamsRepositoryImpl(
    private val filterParamsInteractor: LoadFilterParamsInteractor
) : FilterParamsRepository
