/*
 * Wraps the cloud request for a device's contacted list in a cold Flow, adding the portal source
 * taken from the client.
 */
package com.jalderex.core.data.repository.contacted

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.contacted.ListContactedCloudRepository
import com.jalderex.core.data.datasource.cloud.entity.ListContactedResponse
import com.jalderex.core.domain.repository.contacted.ListContactedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListContactedRepositoryImpl(
    private val cloud: ListContactedCloudRepository,
    private val client: Client,
) : ListContactedRepository {

    override suspend fun getListContacted(
        deviceId: String
    ): Flow<ListContactedResponse> = flow {
            // The request runs only when the flow is collected, and again on each collection; a
            // thrown error reaches the collector.
            emit(cloud.getListContacted(client.portal.source, deviceId))
        }
}
