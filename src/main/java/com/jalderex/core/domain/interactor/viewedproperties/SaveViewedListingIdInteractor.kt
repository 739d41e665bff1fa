/*
 * Records one listing id as viewed by handing it unchanged to the repository, with no checks or
 * deduplication here.
 */
package com.jalderex.core.domain.interactor.viewedproperties

import com.jalderex.core.domain.repository.viewedlistings.ViewedListingIdsRepository

class SaveViewedListingIdInteractor(private val repository: ViewedListingIdsRepository) {

    fun execute(listingId: String) {
        repository.saveListingId(listingId)
    }
}
