/*
 * Returns the search id string from the repository, passing the refresh flag through unchanged.
 */
package com.jalderex.core.domain.interactor.searchid

import com.jalderex.core.domain.repository.searchid.SearchIdRepository

class SearchIdInteractor(private val repository: SearchIdRepository) {
    fun execute(refresh: Boolean): String {
        return repository.loadSearchId(refresh)
    }
}
