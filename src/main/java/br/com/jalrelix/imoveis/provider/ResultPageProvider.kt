package br.com.jalrelix.imoveis.provider

import app.analytics2.Analytics2
import br.com.jalrelix.imoveis.commons.enums.LeadSubject
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpInteractorProvider
import br.com.jalrelix.imoveis.util.User
import com.jalderex.core.domain.entity.lead.Lead
import com.jalderex.core.domain.entity.lead.PrivacyTermsOptIn
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.GetSavedSuggestionsInteractor
import app.common2.CommonUtils
import leadtracking.LeadTracker
import mappers.LeadMapper
import notifications.composite.CompositeNotificationHandler
import app.search.model.RankingViewData
import resultpage.AnalyticsProvider

class ResultPageProvider(
    private val analytics: Analytics2,
    private val  loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val getSavedSuggestionsInteractor: GetSavedSuggestionsInteractor,
    private val leadTracker: LeadTracker,
    private val notificationProviders: CompositeNotificationHandler,
    private val pdpInteractorProvider: PdpInteractorProvider,
    private val user: User,
) : AnalyticsProvider {
    /**
     * Does nothing when no filter params are loaded, since the business type comes from the saved
     * filters.
     */
    override fun sendPhoneLead(listing: Listing) {
        val subject = LeadSubject.MAP
        val filterParams = loadFilterParamsInteractor.execute()

        filterParams?.let {filters ->
            val businessType = filters.businessType

            // Null when no pricing entry has the filter's business type.
            val pricing = listing.pricingInfos.find {
                it.businessType == businessType
            }

            // Only "RENTAL" becomes "RENT"; any other type, or no matching pricing, is sent as
            // "SELL".
            val timing = if (pricing?.businessType == "RENTAL") "RENT" else "SELL"

            // A missing user phone is parsed as an empty string; the CUID goes along with the
            // lead.
            pdpInteractorProvider.sendLeadInteractor.executeLegacy(
                Lead(
                    listingId = listing.id.toLong(),
                    origin = "Zap",
                    platform = "ANDROID",
                    timing = timing,
                    section = "PHONE_VIEW",
                    name = user.name,
                    email = user.email,
                    message = "",
                    phoneNumber = CommonUtils.parsePhone(user.phone?.number ?: ""),
                    termsOptIn =  PrivacyTermsOptIn(userConsent = user.userConsent)
                ), pdpInteractorProvider.getCUIDInteractor.execute()
            )
                .map(LeadMapper.mapper)
                .subscribe({
                    // Runs only after the lead request succeeds; on error nothing is tracked.
                    leadTracker.listingCard(listing, businessType, filters, subject)
                },{
                })
        }
    }

    /**
     * The interactor runs on first access; empty suggestion lists are filtered out.
     */
    private val suggestions by lazy {
        getSavedSuggestionsInteractor.execute()
            .filter { it.isNotEmpty() }
            .map { suggestions ->
                suggestions.map { it.mapToSearch() }
            }
    }

}

/**
 * Positions beyond the list are skipped but still counted: positions {2, 5} with three listings
 * give one id, offset 2, totalItems 2.
 */
fun buildPagedIds(positions: Set<Int>, listings: List<Listing>) = RankingViewData(
    ids = positions
        .mapNotNull { pos ->
            listings.getOrNull(pos.toInt())?.id
        },
    offset = positions.firstOrNull(),
    totalItems = positions.size
)
