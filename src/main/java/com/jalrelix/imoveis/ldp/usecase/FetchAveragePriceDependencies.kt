/*
 * Holds the average-price interactor as one constructor-supplied dependency.
 */
package com.jalrelix.imoveis.ldp.usecase

import com.jalderex.core.domain.interactor.price.AveragePriceInteractor

class FetchAveragePriceDependencies(
        val fetchAveragePriceInteractor: AveragePriceInteractor
)
