package br.com.jalrelix.imoveis.lead.repository

import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker
import br.com.jalrelix.imoveis.lead.exception.MissingLeadIdException
import br.com.jalrelix.imoveis.lead.ext.LeadMetricsTracker
import app.analytics.events4.ClickedEvent
import com.jalderex.madmetrics.events.consumers.lead.model.ReplyType
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.Screen
import com.jalderex.madmetrics.model.common.SourceType
import com.jalderex.madmetrics.model.consumers.Action
import com.jalderex.madmetrics.model.consumers.model.FlowType
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import com.jalderex.madmetrics.model.consumers.model.PageName
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import analytics.lead.LeadEvent
import br.com.jalrelix.imoveis.commons.enums.MainCategory
import app.utils.AppUtils

/**
 * Sends lead metrics events. analytics must be a MadMetricsEventTracker, because both senders cast
 * to it and the cast throws ClassCastException for any other Analytics2.
 */
class LeadAnalyticsRepository(
    private val analytics: Analytics2
) {
    // Maps the lead form subjects to their metrics counterparts
    private val subjectMap: Map<LeadSubject?, com.jalderex.madmetrics.model.consumers.LeadSubject?> by lazy {
        // Any subject not listed here, including null, is reported as POST_LEAD by
        // sendLeadFormOpenEvent.
        mapOf(
            LeadSubject.Neutral to com.jalderex.madmetrics.model.consumers.LeadSubject.NEUTRAL,
            LeadSubject.Visit to com.jalderex.madmetrics.model.consumers.LeadSubject.VISIT,
            LeadSubject.Price to com.jalderex.madmetrics.model.consumers.LeadSubject.PRICE,
            LeadSubject.Rent to com.jalderex.madmetrics.model.consumers.LeadSubject.RENT,
            LeadSubject.Document to com.jalderex.madmetrics.model.consumers.LeadSubject.DOCUMENT,
            LeadSubject.Sell to com.jalderex.madmetrics.model.consumers.LeadSubject.SELL,
            LeadSubject.Offer to com.jalderex.madmetrics.model.consumers.LeadSubject.OFFER,
            LeadSubject.Exchange to com.jalderex.madmetrics.model.consumers.LeadSubject.EXCHANGE,
            LeadSubject.Condition to com.jalderex.madmetrics.model.consumers.LeadSubject.CONDITION,
            LeadSubject.Showcase to com.jalderex.madmetrics.model.consumers.LeadSubject.SHOWCASE,
            LeadSubject.Postlead to com.jalderex.madmetrics.model.consumers.LeadSubject.POST_LEAD,
            LeadSubject.Simulator to com.jalderex.madmetrics.model.consumers.LeadSubject.SIMULATOR,
            LeadSubject.Location to com.jalderex.madmetrics.model.consumers.LeadSubject.LOCATION,
            LeadSubject.Management to com.jalderex.madmetrics.model.consumers.LeadSubject.MANAGEMENT,
            LeadSubject.EMPLOYEE_APARTMENT to com.jalderex.madmetrics.model.consumers.LeadSubject.EMPLOYEE_APARTMENT,
            LeadSubject.LEADMAXIMA to com.jalderex.madmetrics.model.consumers.LeadSubject.LEADMAXIMA,
            LeadSubject.CALCULATEMOCK to com.jalderex.madmetrics.model.consumers.LeadSubject.CALCULATEMOCK
        )
    }

    /**
     * Tracks a generated lead only from result, listing detail and development enterprise detail
     * pages. Other pages return without sending anything. If the business and listing types map to
     * no flow, the lead is reported as SALE.
     */
    fun sendGenerateLeadEvent(leadParams: LeadParams, leadListing: LeadListing) {
        val leadBusiness = leadParams.businessType.name

        // CALL is the only type counted as a not-named lead. Any type other than CALL, EMAIL or
        // WHATSAPP is reported as SHOW_PHONE.
        val (replyType, namedLead) = when (leadParams.type) {
            LeadType.CALL -> ReplyType.CALL to false
            LeadType.EMAIL -> ReplyType.EMAIL to true
            LeadType.WHATSAPP -> ReplyType.WHATSAPP to true
            else -> ReplyType.SHOW_PHONE to true
        }

        // Only MissingLeadIdException is caught here. Any other exception from building or
        // tracking the event reaches the caller.
        try {
            val pageCategory = LeadMetricsTracker.toPageCategory(leadParams.screenSource)
            // Development enterprise pages share the listing detail page name. The else branch
            // returns from the whole method, so the event is skipped.
            val pageName = when (pageCategory) {
                PageCategory.RESULT_PAGE -> PageName.RESULT_PAGE
                PageCategory.LISTING_DETAIL_PAGE -> PageName.LISTING_DETAIL_PAGE
                PageCategory.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE -> PageName.LISTING_DETAIL_PAGE
                else -> return

            }

            (analytics as MadMetricsEventTracker).trackEvent(
                LeadEvent(
                    leadId = leadParams.leadId ?: throw MissingLeadIdException(),
                    replyType = replyType,
                    namedLead = namedLead,
                    value = leadListing.price,
                    pageName = pageName,
                    flowType = AppUtils.toFlowType(
                        leadBusiness,
                        leadListing.listingType
                    ) ?: FlowType.SALE,
                    unitType = leadListing.unitType,
                    subCategory = leadListing.unitSubType,
                    listingId = leadListing.id,
                    advertiserId = leadListing.advertiserId,
                    journeyType = JourneyType.BUYER,
                    mainCategory = MainCategory.MAIN_CATEGORY.value,
                    mainCategoryId = MainCategory.MAIN_CATEGORY_ID.value
                )
            )
        } catch (e: MissingLeadIdException) {
            // A lead without an id is logged and dropped, so the caller sees a normal return and
            // no event is sent.
            onMissingLeadIdException(e)
        }

    }

    /**
     * A null source type is reported as RANKING, the same as LeadSourceType.Ranking.
     */
    fun sendLeadClickedEvent(leadParams: LeadParams) {
        val type = when(leadParams.sourceType) {
            LeadSourceType.CondominiumLeads -> SourceType.CONDOMINIUM
            LeadSourceType.Showcase -> SourceType.SHOWCASE
            LeadSourceType.ListingFixedTop -> SourceType.FIXED_TOP
            LeadSourceType.ResultPageListingFixedTop -> SourceType.RESULT_PAGE_FIXED_TOP_CARD
            LeadSourceType.EnhancedDevelopment -> SourceType.LISTING_OLX_ENHANCED_DEVELOPMENT
            LeadSourceType.Ranking -> SourceType.RANKING
            LeadSourceType.FAVORITE -> SourceType.FAVORITE
            null -> SourceType.RANKING
        }
        LeadMetricsTracker.trackLeadClicked(
            analytics = analytics,
            leadParams = leadParams,
            sourceType = type,
            onMissingLeadIdException = ::onMissingLeadIdException
        )
    }

    /**
     * Tags the log "Lead_ID" for a missing lead id and "Generic" otherwise. It logs the wrapped
     * cause when there is one.
     */
    private fun onMissingLeadIdException(throwable: Throwable) {
        Logger.e(
            tag = when (throwable) {
                is MissingLeadIdException -> "Lead_ID"
                else -> "Generic"
            },
            t = throwable.cause ?: throwable
        )
    }

    /**
     * This when is exhaustive without an else, so a new LeadScreenSource value must be mapped here
     * before it compiles. Showcase, similar properties and gallery screens have no page category
     * and report NONE.
     */
    fun sendLeadFormOpenEvent(listingId: String, screen: LeadScreenSource, subject: LeadSubject) {
        val pageCategory = when (screen) {
            LeadScreenSource.NONE -> PageCategory.NONE
            LeadScreenSource.LISTING_DETAIL_PAGE -> PageCategory.LISTING_DETAIL_PAGE
            LeadScreenSource.SHOWCASE -> PageCategory.NONE
            LeadScreenSource.AVERAGE_PRICE_DETAIL_PAGE -> PageCategory.AVERAGE_PRICE_DETAIL_PAGE
            LeadScreenSource.RESULT_PAGE -> PageCategory.RESULT_PAGE
            LeadScreenSource.SIMILAR_PROPERTIES_PAGE -> PageCategory.NONE
            LeadScreenSource.DEVELOPMENT_DETAIL_PAGE -> PageCategory.DEVELOPMENT_DETAIL_PAGE
            LeadScreenSource.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE -> PageCategory.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE
            LeadScreenSource.FAVORITE_PAGE -> PageCategory.FAVORITES_PAGE
            LeadScreenSource.PUBLISHER_RESULT_PAGE -> PageCategory.PUBLISHER_RESULT_PAGE
            LeadScreenSource.GALLERY_PAGE -> PageCategory.NONE
        }

        (analytics as MadMetricsEventTracker).sendWithProviders(
            ClickedEvent(
                pageOrigin = pageCategory,
                pageTarget = Screen.MODAL_FORM,
                listingId = listingId,
                clickAction = Action.OPEN,
                operationType = subjectMap[subject] ?: com.jalderex.madmetrics.model.consumers.LeadSubject.POST_LEAD
            ),
            null
        )
    }


}
