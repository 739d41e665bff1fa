package com.jalderex.core.domain.interactor.advertiser

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository
import com.jalderex.core.domain.entity.ContactedListing

class GetContactedListingsInteractor(private val repository: ContactedListingRepository) {
    /**
     * This is not suspend, so it runs on the calling thread.
     */
    fun execute(): List<ContactedListing> = repository.getContactedListings()
}
