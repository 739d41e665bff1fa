/*
 * Fetches advertiser info from the cloud source, scoped to the configured portal's domain.
 */
package com.jalderex.core.data.datasource.cloud.advertiser

import com.jalderex.core.Client
import com.jalderex.core.domain.entity.advertiser.AdvertiserInfoResponse
import com.jalderex.core.domain.repository.AdvertiserRepository

internal class AdvertiserInfoRepositoryImpl(
    private val cloud: AdvertiserInfoCloudRepository,
    private val client: Client
) : AdvertiserRepository {
    override suspend fun getAdvertiserInfo(advertiserId: String): AdvertiserInfoResponse {
        // Passes the client's portal xDomain and the id unchanged, and errors from the cloud call
        // reach the caller.
        return cloud.getAdvertiserInfo(client.portal.xDomain, advertiserId)
    }
}
