/*
 * Stores one ContactedListing by handing it unchanged to the repository, as a plain call that
 * needs no coroutine.
 */
package com.jalderex.core.domain.interactor.advertiser

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository
import com.jalderex.core.domain.entity.ContactedListing

class SaveContactedListingInteractor(private val repository: ContactedListingRepository) {
    fun execute(listing: ContactedListing) = repository.saveContactedListing(listing)
}
