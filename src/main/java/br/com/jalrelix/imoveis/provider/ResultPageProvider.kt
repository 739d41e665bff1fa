/*
 * Serves the result page's analytics: a phone-view lead for a listing is sent through the lead
 * interactor, and the listing-card event is tracked only after that send succeeds. The saved
 * search filters choose the listing's pricing and transaction type, and a top-level helper turns
 * ranked positions into the listing ids shown on a page.
 */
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
import app.util2.CommonUtils
import lead.LeadTracker
import notifications.composite.CompositeNotificationHandler
import app.search.model.RankingViewData
import resultpage.AnalyticsProvider

class ResultPageProvider(
    val analytics: Analytics2,
    val  loadFilterParams: LoadFilterParamsInteractor,
    internal val getSavedSuggestionsInteractor: GetSavedSuggestionsInteractor,
    private val leadTracker: LeadTracker,
    val notificationProviders: CompositeNotificationHandler,
    private val pdpInteractorProvider: PdpInteractorProvider,
    private val user: User,
) : AnalyticsProvider {
    override fun sendPhoneLead(listing: Listing) {
        val subject = LeadSubject.MAP
        val filterParams = loadFilterParams.execute()

        // Without saved filters nothing is sent or tracked.
        filterParams?.let {filters ->
            val businessType = filters.businessType

            // The first pricing whose business type equals the filter's is taken; if none matches,
            // pricing is null.
            val pricing = listing.pricingInfos.find {
                it.businessType == businessType
            }

            // A null pricing or any type other than RENTAL gives SELL, so RENTAL becomes RENT and
            // SALE becomes SELL.
            val timing = if (pricing?.businessType == "RENTAL") "RENT" else "SELL"

            pdpInteractorProvider.sendLeadInteractor.executeLegacy(
                Lead(
                    listingId = listing.id.toLong(),
                    origin = "Zap",
                    originType = "ANDROID",
                    transactionType = timing,
                    leadType = "PHONE_VIEW",
                    name = user.name,
                    email = user.email,
                    message = "",
                    phone = CommonUtils.parsePhone(user.phone?.number ?: ""),
                    privacyTermsOptIn =  PrivacyTermsOptIn(user.userConsent)
                ), pdpInteractorProvider.getCUIDInteractor.execute()
            )
                .subscribe({
                    // Runs only on the success path, reusing the business type and filters
                    // captured above.
                    leadTracker.listingCard(listing, businessType, filters, subject)
                },{
                })
        }
    }

    /**
     * The interactor runs on first access, and its list is kept from then on.
     */
    val suggestions by lazy {
        getSavedSuggestionsInteractor.execute()
    }

}

/**
 * Positions with no listing are left out of ids but still counted, so positions {2, 5} over three
 * listings give only the id at index 2, firstIndex 2 and count 2; firstIndex follows the set's
 * iteration order and is null for an empty set.
 */
fun buildPagedIds(positions: Set<Int>, listings: List<Listing>) = RankingViewData(
    ids = positions
        .mapNotNull { pos ->
            listings.getOrNull(pos)?.id
        },
    firstIndex = positions.firstOrNull(),
    count = positions.size
)
