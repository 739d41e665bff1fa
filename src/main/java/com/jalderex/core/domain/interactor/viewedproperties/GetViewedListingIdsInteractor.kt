/*
 * Returns viewed listing ids from the repository, passing the force-update flag, a duration
 * defaulting to 90 and the current time in epoch milliseconds.
 */
package com.jalderex.core.domain.interactor.viewedproperties

import com.jalderex.core.domain.repository.viewedlistings.ViewedListingIdsRepository

class GetViewedListingIdsInteractor(private val repository: ViewedListingIdsRepository) {

    fun execute(
        forceUpdate: Boolean = false,
        duration: Long = 90,
    ): List<String> {
        val now = System.currentTimeMillis()
        return repository.getViewedListingIds(forceUpdate, duration, now)
    }
}
