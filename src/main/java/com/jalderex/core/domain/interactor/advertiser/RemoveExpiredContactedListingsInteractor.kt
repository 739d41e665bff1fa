/*
 * Passes threshold and limit unchanged to the repository's expiry cleanup; neither value is
 * checked here.
 */
package com.jalderex.core.domain.interactor.advertiser

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository

class RemoveExpiredContactedListingsInteractor(private val repository: ContactedListingRepository) {
    fun execute(threshold: Long, limit: Long) = repository.removeExpiredContactedListings(threshold, limit)
}
