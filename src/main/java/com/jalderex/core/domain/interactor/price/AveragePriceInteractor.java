/*
 * Declares a single call that streams AverageListingPrice values as a Flow for a location id and
 * business type.
 */
package com.jalderex.core.domain.interactor.price;

import com.jalderex.core.domain.entity.filters.BusinessType;

import com.jalderex.core.domain.entity.price.AverageListingPrice;

import kotlinx.coroutines.flow.Flow;

public interface AveragePriceInteractor {

    Flow<AverageListingPrice> fetchAveragePrice (String locationId, BusinessType businessType);
}
