/*
 * Keeps the last written SeasonalCampaignsResponse in a Paper book under one fixed key; read
 * yields null when the key is absent, such as after clearCache.
 */
package com.jalderex.core.data.datasource.local.listing

import com.jalderex.core.data.datasource.cloud.entity.SeasonalCampaignsResponse
import com.jalderex.core.data.datasource.local.store.Store
import io.paperdb.Paper

internal class SeasonalCampaignStore : Store<SeasonalCampaignsResponse> {
    override fun read(): SeasonalCampaignsResponse? {
        return Paper.book(BOOK_SEASONAL_CAMPAIGNS)
            .read(BOOK_SEASONAL_CAMPAIGNS_KEY, null)
    }

    /**
     * Each non-null response overwrites the previous one, while null leaves storage unchanged.
     */
    override fun write(response: SeasonalCampaignsResponse?) {
        response?.let {
            Paper.book(BOOK_SEASONAL_CAMPAIGNS)
                .write(BOOK_SEASONAL_CAMPAIGNS_KEY, it)
        }
    }

    /**
     * destroy removes the whole book, not just the key.
     */
    override fun clearCache() {
        Paper.book(BOOK_SEASONAL_CAMPAIGNS).destroy()
    }

    companion object {
        const val BOOK_SEASONAL_CAMPAIGNS = "seasonalCampaigns"
        const val BOOK_SEASONAL_CAMPAIGNS_KEY = "seasonalCampaignsKey"
    }
}
