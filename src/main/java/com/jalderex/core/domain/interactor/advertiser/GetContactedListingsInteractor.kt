package com.jalderex.core.domain.interactor.advertiser

import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository
import com.jalderex.core.domain.entity.ContactedListing

class GetContactedListingsInteractor(private val repository: ContactedListingRepository) {
    /**
     * This is not suspend, so it runs on the calling thread. The store holds no list until a first
     * listing is saved: an empty list then.
     */
    fun execute(): List<ContactedListing> = repository.getContactedListings() ?: emptyList()
}
