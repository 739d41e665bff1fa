/*
 * Assembles one account's seller profile from several interactors and also serves its listings
 * page by page. getSeldaVexInfo first loads a page of listings by the legacy id and takes the
 * account from that result. It then queries feature data by the account's own id, so the listings
 * call must come first. Favorites and viewed ids come from separate interactors, and all of it
 * goes into a single SeldaVexInfo emission. getListings runs only the paged listings query.
 */
package br.com.jalrelix.imoveis.seldavex.repository

import app.util2.CommonUtils
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.ext.getAnswerRatingFeatureData
import com.jalderex.core.domain.ext.getStampFeatureData
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalderex.core.domain.interactor.listing.GetListingsByAccountIdInteractor
import com.jalderex.core.domain.interactor.seldavex.GetSeldaVexDataInteractor
import com.jalderex.core.domain.interactor.searchid.SearchIdInteractor
import com.jalderex.core.domain.interactor.viewedproperties.GetViewedListingIdsInteractor
import com.brimeria.seldavex_lib.entity.SeldaVexAnswerRate
import seldavex.SeldaVexAddress
import seldavex.SeldaVexInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Each flow-returning interactor is read with first(), so only its first emitted value is used per
 * call.
 */
class SeldaVexRepositoryImpl(
        private val getSeldaVexDataInteractor: GetSeldaVexDataInteractor,
        private val getListingsByAccountIdInteractor: GetListingsByAccountIdInteractor,
        private val favoriteInterestInteractor: FavoriteInterestInteractor,
        val searchIdInteractor: SearchIdInteractor,
        private val getViewedListingIdsInteractor: GetViewedListingIdsInteractor
) {

    /**
     * Emits a single SeldaVexInfo built from page `page` of 24 listings. Unlike getListings,
     * failures reach the collector.
     */
    fun getSeldaVexInfo(page: Int, legacyVivarealId: String): Flow<SeldaVexInfo> = flow {

        // The page number passes through unchanged. The size 24 is repeated in getListings, so
        // changing only one makes the two methods disagree about page boundaries.
        val listingsParams = FilterParams.Builder().apply {
            withPage(page)
            withSize(24)
        }.build()
        // first() suspends until the interactor's flow emits. If that flow completes without
        // emitting, first() throws NoSuchElementException, which reaches the collector.
        val accountListings = getListingsByAccountIdInteractor.execute(legacyVivarealId, listingsParams.toQueryMap()).first()

        // A null result or a null account ends the flow with this exception, which names the id,
        // and nothing is emitted.
        val account = accountListings?.account ?: throw NullPointerException("Account is null for legacyVivarealId: $legacyVivarealId")
        // Feature data is looked up by account.id rather than legacyVivarealId, so it depends on
        // the account resolved above.
        val seldaVexData = getSeldaVexDataInteractor.execute(account.id).first()
        // If seldaVexData or its features is null, both feature values stay null, so rating later
        // becomes 0.0 and totalRatings becomes 0.
        val answerRatingFeatureData = seldaVexData?.features?.getAnswerRatingFeatureData()
        val stampFeatureData = seldaVexData?.features?.getStampFeatureData()
        // The answer rate is set only when the stamp's answerRate is active. A scoreQuality that
        // names no SeldaVexAnswerRate constant gives null instead of failing.
        val answerRate = if (stampFeatureData?.answerRate?.active == true) {
            try {
                // valueOf matches exact, case-sensitive constant names, so a lowercase spelling of
                // a valid constant still falls into the catch below.
                SeldaVexAnswerRate.valueOf(stampFeatureData.answerRate?.scoreQuality ?: "")
            } catch (e: IllegalArgumentException) {
                null
            }
        } else null
        // The logo template is filled in, so ".../{action}/{width}x{height}/logo" becomes
        // ".../fit-in/200x200/logo", and a URL without placeholders is kept as it is. Favorite and
        // viewed ids are fetched only here, after the listings and feature calls.
        emit(SeldaVexInfo(
                accountName = account.name ?: "",
                licenseNumber = account.licenseNumber,
                logoUrl = account.logoUrl
                        ?.replace("{action}", "fit-in")
                        ?.replace("{width}", "200")
                        ?.replace("{height}", "200")
                , //TODO criar uma const pra medidas da foto
                createdDate = account.createdDate,
                totalListingCount = accountListings?.totalCount ?: 0,
                rating = answerRatingFeatureData?.score ?: 0.0,
                totalRatings = answerRatingFeatureData?.totalRatings ?: 0,
                listings = accountListings?.listings.orEmpty(),
                favoriteIds = favoriteInterestInteractor.execute().items.map { it.listing.id },
                viewedIds = getViewedListingIdsInteractor.execute(),
                answerRate = answerRate,
                address = account.addresses?.billing?.let {
                    // Built only when a billing address exists; otherwise seldaVexAddress is
                    // null.
                    SeldaVexAddress(
                            state = it.state,
                            city = it.city,
                            street = it.street,
                            neighborhood = it.neighborhood,
                            number = it.number
                    )
                },
                servedCities = accountListings?.accountStats?.citiesServed?.keys?.toList(),
                accountPhoneNumber = account.phones?.primary
        ))
    }

    /**
     * Uses the same page size as getSeldaVexInfo, 24. Any exception is reported and an empty
     * list is returned. Callers cannot tell a failure from an empty page.
     */
    suspend fun getListings(page: Int, legacyVivarealId: String): List<Listing> {
        return try {
            val params = FilterParams.Builder().apply {
                withPage(page)
                withSize(24)
            }.build()

            // As in getSeldaVexInfo, only the first emission of the listings flow is taken.
            val listings = getListingsByAccountIdInteractor.execute(legacyVivarealId, params.toQueryMap()).first()

            // Only the listings are returned; the account and total count from the same result are
            // dropped.
            listings?.listings ?: emptyList()
        } catch (e: Exception) {
            CommonUtils.reportThrowable(e)
            emptyList()
        }
    }
}
