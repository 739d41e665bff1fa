/*
 * Runs when a phone lead is triggered from a result-page listing card. From the listing it builds
 * the listing info and lead params with the given lead id. It sends a generate-lead event and then
 * a lead-clicked event, records an Adjust event, and finally shows the listing info through the
 * provider's notification providers.
 */
package br.com.jalrelix.imoveis.provider

import br.com.jalrelix.imoveis.commons.enums.LeadSubject
import br.com.jalrelix.imoveis.commons.enums.Page
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import br.com.jalrelix.imoveis.domain.LeadUser
import br.com.jalrelix.imoveis.mvvmlive.lead.LeadParams2
import br.com.jalrelix.imoveis.npv.analytics.enums.LeadTypeOption
import br.com.jalrelix.imoveis.npv.analytics.ext.sendGenerateLead
import br.com.jalrelix.imoveis.npv.analytics.ext.sendLeadClicked
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.common.SourceType
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import leads.getUnitSubTypeText
import leads.getUnitType
import app.gallery.model.isFixedTop
import app.gallery.model.toListingInfo

internal class PhoneLeadClickHandler(
    private val listing: Listing,
    private val selectedBusinessType: String?,
    private val provider: ResultPageProvider,
    private val filterParams: FilterParams,
) : ((String?) -> Unit) {
    private val leadSubject = LeadSubject.RESULT_PAGE_LISTING_CARD

    override fun invoke(leadId: String?) {
        // A null selected business type becomes an empty string.
        val listingInfo = listing.toListingInfo(selectedBusinessType.orEmpty())
        // The lead params carry empty strings, false and a default LeadUser, with only the listing
        // info, screen source and lead id set.
        val leadParam = LeadParams2(
            listingInfo, "", "", "", "", false,
            ScreenSource.RESULT_PAGE, LeadUser(), leadId,
        )
        val leadType = LeadTypeOption.PHONE
        val page = Page.RESULT_PAGE
        val businessType = filterParams.businessType
        val userType = JourneyType.BUYER
        val unitType = leadParam.getUnitType()
        val unitSubType = leadParam.getUnitSubTypeText()
        // leadId!! throws NullPointerException on a null id before any event is sent, so callers
        // must pass a non-null id despite the nullable parameter. This event uses
        // filterParams.businessType.
        provider.analytics.sendGenerateLead(
            leadId = leadId!!, leadParams = leadParam, leadTypeOption = leadType, page = page, selectedBusinessTypeContext = businessType,
            journeyType = userType, unitType = unitType, unitSubType = unitSubType,
        )
        // This event uses filterParams.business instead. Fixed-top listings are reported as
        // RESULT_PAGE_FIXED_TOP_CARD and all others as RANKING.
        provider.analytics.sendLeadClicked(
            params = leadParam,
            screenSource = ScreenSource.RESULT_PAGE,
            leadType = leadType,
            leadSubject = leadSubject,
            selectedBusinessType = filterParams.business,
            sourceType = if (listing.isFixedTop) SourceType.RESULT_PAGE_FIXED_TOP_CARD else SourceType.RANKING,
        )
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
        // Showing the listing info happens last, after every tracking call has been made.
        provider.notificationProviders.showListingInfo(listingInfo)
    }
}
