package com.jalderex.core.data.repository

import com.google.gson.Gson
import com.jalderex.core.data.datasource.cloud.entity.AmenitiesCategoriesResponse
import com.jalderex.core.data.datasource.cloud.filter.FirebasePublicStorageServices
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.ext.readFile
import com.jalderex.core.domain.repository.AmenitiesCategoriesRepository
import kotlin.coroutines.cancellation.CancellationException

class AmenitiesCategoriesRepositoryImpl(
    private val cloud: FirebasePublicStorageServices,
    private val localStore: LocalStoreRepository<AmenitiesCategoriesResponse>
) : AmenitiesCategoriesRepository {

    private fun getFallback() = Gson().fromJson(readFile("amenities_categories.json"), AmenitiesCategoriesResponse::class.java)

    /**
     * A stored response wins. Otherwise the cloud is tried, and any failure other than
     * cancellation falls back to the bundled JSON. Whatever is returned is written back, fallback
     * included, so later calls skip the cloud while the store keeps it.
     */
    override suspend fun getCategories(): AmenitiesCategoriesResponse = (localStore.getResponse()
            ?: try {
                cloud.getAmenitiesCategories("amenities")
            } catch (e: CancellationException) {
                throw e
            } catch (throwable: Throwable) {
                getFallback()
            }).also {
                localStore.setResponse(it)
            }
}
