package com.jalderex.core.domain.interactor.price;

import com.jalderex.core.domain.entity.filters.BusinessType;

import kotlinx.coroutines.flow.e_2;

public interface AveragePriceInteractor {

    /**
     * This is not a suspend function, so it returns its result without taking a Continuation.
     */
    e_2 fetchAveragePrice (String locationId, BusinessType businessType);
}
