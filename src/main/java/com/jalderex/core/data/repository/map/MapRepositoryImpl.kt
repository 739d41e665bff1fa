/*
 * Fetches a map search for the given filter params from the cloud repository and returns only the
 * search part of the response. The request carries the client portal's xDomain as its origin,
 * along with params rebuilt with the client.
 */
package com.jalderex.core.data.repository.map

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.map.MapCloudRepository
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.getFilterParamsWithPortal
import com.jalderex.core.domain.entity.map.MapSearch
import com.jalderex.core.domain.repository.map.MapRepository

class MapRepositoryImpl(
    private val cloudRepository: MapCloudRepository,
    private val client: Client
) : MapRepository {
    override suspend fun getMapSearchResponse(params: FilterParams): MapSearch {

        // The origin comes from the client's portal on every call, not from the incoming params.
        val origin = client.portal.xDomain
        val newParams = params.getFilterParamsWithPortal(client)

        // The cloud response is unwrapped here, so callers get only its search field.
        return cloudRepository.getMapSearchResponse(
            origin,
            newParams
        ).search
    }
}
