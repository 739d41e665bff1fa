/*
 * Turns lead form data into metrics events on the injected Analytics2 tracker. Each method maps
 * lead-side enums onto the metrics model's enums. It then either sends the event through
 * MadMetricsEventTracker or hands off to LeadMetricsTracker. A lead with no id is never sent: the
 * generate-lead and clicked paths both log that case through the shared onMissingLeadIdException
 * handler.
 */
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
import logging.AppLogs

class LeadAnalyticsRepository(
    private val analytics: Analytics2
) {
    // Maps the lead form subjects to their metrics counterparts
    private val subjectMap: Map<LeadSubject?, com.jalderex.madmetrics.model.consumers.LeadSubject?> by lazy {
        // Pairs subjects by identical enum name and is built once, on first access. A lead subject
        // with no same-named metrics subject maps to null, which sendLeadFormOpenEvent replaces
        // with POST_LEAD.
        LeadSubject.entries.associateWith { subject ->
            com.jalderex.madmetrics.model.consumers.LeadSubject.entries.firstOrNull { it.name == subject?.name }
        }
    }

    /**
     * Sends the lead-generated event only when the screen source resolves to a result, listing
     * detail or development enterprise detail page category. Any other category returns without
     * sending or logging anything.
     */
    fun sendGenerateLeadEvent(leadParams: LeadParams, leadListing: LeadListing) {
        val leadBusiness = leadParams.businessType.name

        // Every lead is a named lead. Any type other than EMAIL or WHATSAPP is reported as
        // SHOW_PHONE.
        val (replyType, namedLead) = when (leadParams.type) {
            LeadType.EMAIL -> ReplyType.EMAIL to true
            LeadType.WHATSAPP -> ReplyType.WHATSAPP to true
            else -> ReplyType.SHOW_PHONE to true
        }

        // Building the event throws MissingLeadIdException when leadParams.leadId is null, which
        // is caught below. Any other exception propagates. flowType falls back to SALE when
        // AppUtils.toFlowType finds no match.
        try {
            val pageCategory = LeadMetricsTracker.toPageCategory(leadParams.screenSource)
            val pageName = when (pageCategory) {
                PageCategory.RESULT_PAGE -> PageName.RESULT_PAGE
                PageCategory.LISTING_DETAIL_PAGE -> PageName.LISTING_DETAIL_PAGE
                // The development enterprise page is reported under the listing detail page name,
                // so the two share one pageName.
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
            onMissingLeadIdException(e)
        }

    }

    /**
     * Reports a click on a lead entry point, mapping each source type one-to-one and delegating
     * event building and sending to LeadMetricsTracker.
     */
    fun sendLeadClickedEvent(leadParams: LeadParams) {
        val type = when(leadParams.sourceType) {
            LeadSourceType.CONDOMINIUM -> SourceType.CONDOMINIUM
            LeadSourceType.SHOWCASE -> SourceType.SHOWCASE
            LeadSourceType.FIXED_TOP -> SourceType.FIXED_TOP
            LeadSourceType.RESULT_PAGE_FIXED_TOP_CARD -> SourceType.RESULT_PAGE_FIXED_TOP_CARD
            LeadSourceType.LISTING_OLX_ENHANCED_DEVELOPMENT -> SourceType.LISTING_OLX_ENHANCED_DEVELOPMENT
            LeadSourceType.RANKING -> SourceType.RANKING
            LeadSourceType.FAVORITE -> SourceType.FAVORITE
            // A lead with no source type is counted as a ranking click.
            null -> SourceType.RANKING
        }
        // The function reference routes a missing lead id into the same logging path as
        // sendGenerateLeadEvent.
        LeadMetricsTracker.trackLeadClicked(
            analytics = analytics,
            leadParams = leadParams,
            sourceType = type,
            onMissingLeadIdException = ::onMissingLeadIdException
        )
    }

    /**
     * The tag separates a missing lead id from any other throwable passed in through the callback.
     */
    private fun onMissingLeadIdException(throwable: Throwable) {
        AppLogs.logger.apply {
            setTag(
                when (throwable) {
                    is MissingLeadIdException -> "Lead_ID"
                    else -> "Generic"
                }
            )
            // Logs the wrapped cause when one exists, so a wrapping exception is replaced by its
            // underlying error in the log.
            e(throwable.cause ?: throwable)
        }
    }

    /**
     * Sends an OPEN click for the lead form modal. This when has no else branch, so a new
     * LeadScreenSource will not compile until it is mapped here. Showcase, similar properties and
     * gallery screens are reported as NONE.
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
                pageCategory = pageCategory,
                screen = Screen.MODAL_FORM,
                listingId = listingId,
                action = Action.OPEN,
                subject = subjectMap[subject] ?: com.jalderex.madmetrics.model.consumers.LeadSubject.POST_LEAD
            ),
            null
        )
    }


}
