/*
 * Deletes one contacted listing by id by passing it straight to ContactedListingRepository, adding
 * nothing.
 */
package com.jalderex.core.domain.interactor.advertiser

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository

class DeleteContactedListingInteractor(private val repository: ContactedListingRepository) {
    fun execute(listingId: String) = repository.deleteContactedListing(listingId)
}
