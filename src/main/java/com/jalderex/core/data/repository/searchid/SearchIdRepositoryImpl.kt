/*
 * Keeps one search id in local storage and replaces it only when a refresh is forced.
 */
package com.jalderex.core.data.repository.searchid

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.repository.searchid.SearchIdRepository
import java.time.Instant
import kotlin.random.Random

internal class SearchIdRepositoryImpl(
    private val localRepository: LocalStoreRepository<String>
) : SearchIdRepository {

    private fun generateSearchId(): String {
        // Joins the current epoch milliseconds in base 36 with the random double's text minus its
        // first two characters, e.g. "0.4821" adds "4821".
        return Instant.now().toEpochMilli().toString(36) + Random.nextDouble().toString().substring(2)
    }

    /**
     * Without force, returns whatever is stored, including null.
     */
    override fun loadSearchId(force: Boolean): String? {
        if (force) { localRepository.setResponse(generateSearchId()) }

        return localRepository.getResponse()
    }
}
