/*
 * Hands one recent search item to the repository for storage, the counterpart of
 * GetRecentSearchInteractor.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.domain.entity.suggestion.RecentSearchItem
import com.jalderex.core.domain.repository.filter.RecentSearchRepository

class SaveRecentSearchItemInteractor(
    private val repository: RecentSearchRepository
) {
    fun execute(item: RecentSearchItem) = repository.save(item)
}
