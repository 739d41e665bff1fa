/*
 * Serves mortgage rules either from local storage or from the cloud. A remote fetch also
 * overwrites the local copy, so a later local read returns what the last successful remote fetch
 * stored.
 */
package com.jalderex.core.data.repository.mortgage

import com.jalderex.core.data.datasource.cloud.filter.FirebasePublicStorageServices
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.mortgage.MortgageRule
import com.jalderex.core.domain.repository.mortgage.MortgageRepository

/**
 * Class implementation responsible for executing the operations about Mortgage.
 */
class MortgageRepositoryImpl(
    private val cloud: FirebasePublicStorageServices,
    private val localStore: LocalStoreRepository<List<MortgageRule>>
) : MortgageRepository {

    override suspend fun getMortgageRules(remote: Boolean): List<MortgageRule> {
        // A local read with nothing stored yields an empty list instead of null.
        if (remote.not()) return localStore.getResponse().orEmpty()

        // apply saves the fetched rules and then returns that same list, so the caller gets
        // exactly what was cached; if the cloud call throws, nothing is stored.
        return cloud.getMortgageResponse("mortgage_rules").rules.apply {
            localStore.setResponse(this)
        }
    }
}
