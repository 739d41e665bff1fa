/*
 * Wipes the locally stored recent searches through the repository, as a plain call with no result.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.domain.repository.filter.RecentSearchRepository

class ClearRecentSearchesInteractor(
    private val repository: RecentSearchRepository
) {
    fun execute() {
        repository.clearLocalHistory()
    }
}
