/*
 * Loads one page of expanded listings for the current search filters and pairs each result with a
 * lead-ready copy that carries a business type and a price. Any exception along the way is
 * reported and turns into an empty map.
 */
package br.com.jalrelix.imoveis.lead.repository

import app.gallery.model.toLeadListing
import app.links.ConversionUtils
import com.brimeria.lead.entity.LeadListing
import filters.ResultPageFilterBuilder
import app.listing.pricing.ListingPriceViewModel
import app.util2.CommonUtils
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.listing.GetExpandedListingsInteractor
import com.brimeria.lead.entity.LeadBusinessType
import remoteconfig.RemoteConfigRepository
import kotlinx.coroutines.flow.first

class DeduplicationRepositoryImpl(
    private val expandedListingsInteractor: GetExpandedListingsInteractor,
    private val filterParamsInteractor: LoadFilterParamsInteractor,
    private val remoteConfigProvider: RemoteConfigRepository,
    private val viewModel: ListingPriceViewModel,
) {

    /**
     * pss and ra go to the interactor in that order, and code is used as the result page number.
     */
    suspend fun getDeduplicationList(
        ra: String,
        pss: String,
        code: Int,
    ): Map<LeadListing, Listing> {
        return try {
            // If the provider is some other type, the cast throws and the catch below returns an
            // empty map.
            val remoteConfig =
                this.remoteConfigProvider.provider as FirebaseRemoteConfigProvider

            // Missing filter params fall back to a default FilterParams. Both flags come from
            // remote config, and only the first value the flow emits is awaited.
            val search = expandedListingsInteractor.execute(
                pss,
                ra,
                ResultPageFilterBuilder.buildFilter(
                    filterParams = filterParamsInteractor.execute() ?: FilterParams(),
                    page = code,
                    fixedTop = remoteConfig.buildResult()
                        .isEnabled(RemoteConfigKeys.RP_FIXED_TOP_HEADER_ENABLED),
                    enableGroup = remoteConfig.buildResult()
                        .isEnabled(RemoteConfigKeys.DEDUPLICATION_2023_ENABLED)
                ).build(),
            ).first()

            // A null search result also gives an empty map.
            search?.let {
                // Zipping pairs each lead copy with the listing it came from. If two lead copies
                // are equal, toMap keeps the later pair.
                it.listings.map { listing ->
                    val businessType = filterParamsInteractor.execute()?.businessType
                        ?.let { type -> ConversionUtils.toLeadBusinessType(type) } ?: LeadBusinessType.NONE
                    // The business type is read from the current filter params for each listing
                    // and defaults to NONE. A missing price becomes 0.0.
                    listing.toLeadListing(
                        businessType,
                        viewModel.findPriceForBusinessType(listing) ?: 0.0
                    )
                }.zip(it.listings).toMap()
            } ?: emptyMap()
        } catch (e: Exception) {
            // The failure is reported before the empty result is returned, so callers never see
            // the exception.
            CommonUtils.reportThrowable(e)
            emptyMap()
        }
    }
}
