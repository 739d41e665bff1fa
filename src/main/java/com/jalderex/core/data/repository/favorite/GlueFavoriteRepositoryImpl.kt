/*
 * Fetches favorite listings from the cloud source through a suspending call and a legacy one,
 * passing the client's portal source and domain each time.
 */
package com.jalderex.core.data.repository.favorite

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.entity.FavoriteListingResponse
import com.jalderex.core.data.datasource.cloud.favorite.GlueFavoriteCloudRepository
import com.jalderex.core.domain.repository.favorite.GlueFavoriteRepository

class GlueFavoriteRepositoryImpl(
    private val cloud: GlueFavoriteCloudRepository,
    private val client: Client,
) : GlueFavoriteRepository {

    override suspend fun getFavoriteListing(): FavoriteListingResponse =
        cloud.getFavorites(
            client.portal.source,
            client.portal.xDomain
        )

    /**
     * The return type is inferred from getFavoritesLegacy, so it matches whatever that cloud
     * method returns.
     */
    override fun getFavoriteListingLegacy() =
        cloud.getFavoritesLegacy(
            client.portal.source,
            client.portal.xDomain
        )
}
