/*
 * Gathers the result page's data: two filter interactors exposed as properties and four suspend
 * loaders that must run inside a coroutine.
 */
package repository

import app.resultpage.ResultPageSeasonalCampaign
import com.jalderex.core.domain.interactor.filters.GetFilterAppliedCountInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jallelin.resultpage.ResultPageAction
import deduplication.DeduplicationResult

/**
 * Listings, campaigns and favorites of the result page, as the app serves them.
 */
interface ResultPageRepository {
    val filterAppliedCountInteractor: GetFilterAppliedCountInteractor
    val filterParamsInteractor: LoadFilterParamsInteractor

    suspend fun getFavoriteIds(): List<String>

    suspend fun getSeasonalCampaigns(): List<ResultPageSeasonalCampaign>

    /**
     * url is nullable; the page number and url are passed together, and the result comes back as a
     * ResultPageAction.
     */
    suspend fun load(page: Int, url: String?): ResultPageAction

    suspend fun loadDeduplication(groupId: String, lastUrlRequested: String, page: Int): DeduplicationResult
}
