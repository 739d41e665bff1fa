/*
 * Builds two lead analytics payloads from a lead's form parameters: toEvent produces a
 * LeadClickedEvent and toMarketingEvent produces a LeadEvent. Small when-based helpers translate
 * the app's lead type option, form subject and business-type string into the metrics library's
 * enums, and the two subject helpers mirror each other. The object keeps no state. Failures
 * surface as IllegalArgumentException, either MissingLeadIdException from toEvent or an exception
 * from PageName.valueOf in toMarketingEvent, and the Analytics2 extension functions route these to
 * their onError callbacks.
 */
package br.com.jalrelix.imoveis.npv.analytics.mappers

import app.analytics.events4.LeadClickedEvent
import analytics.lead.LeadEvent
import app.search.model.Source
import br.com.jalrelix.imoveis.commons.enums.Page
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import br.com.jalrelix.imoveis.mvvmlive.lead.LeadParams2
import br.com.jalrelix.imoveis.npv.analytics.enums.LeadTypeOption
import com.jalderex.madmetrics.events.consumers.lead.model.ReplyType
import com.jalderex.madmetrics.model.common.SourceType
import com.jalderex.madmetrics.model.consumers.LeadIntent
import com.jalderex.madmetrics.model.consumers.LeadSubject
import com.jalderex.madmetrics.model.consumers.LeadType
import com.jalderex.madmetrics.model.consumers.model.FlowType
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import app.utils.AppUtils.Companion.toFlowType
import com.jalderex.madmetrics.model.consumers.model.PageName
import br.com.jalrelix.imoveis.commons.enums.LeadSubject as FormLeadSubject

object LeadClickedMapper {

    /**
     * Thrown by toEvent when params carry no lead id. Because it is an IllegalArgumentException,
     * the sendLeadClicked wrapper catches it.
     */
    class MissingLeadIdException : IllegalArgumentException()

    /**
     * Maps the metrics library's subject to the form enum value of the same name for the ten
     * listed cases. Null or any other subject gives null.
     */
    fun getFormLeadSubjectByLeadSubject(subject: LeadSubject?): FormLeadSubject? {
        return when (subject) {
            LeadSubject.MAP -> FormLeadSubject.MAP
            LeadSubject.GALLERY -> FormLeadSubject.GALLERY
            LeadSubject.FULL_ADDRESS_ON_MAP -> FormLeadSubject.FULL_ADDRESS_ON_MAP
            LeadSubject.POST_LEAD -> FormLeadSubject.POST_LEAD
            LeadSubject.ADVERTISER_INFO -> FormLeadSubject.ADVERTISER_INFO
            LeadSubject.BOTTOM_BAR -> FormLeadSubject.BOTTOM_BAR
            LeadSubject.TRANSACTION_INPUT -> FormLeadSubject.TRANSACTION_INPUT
            LeadSubject.RESULT_PAGE_LISTING_CARD -> FormLeadSubject.RESULT_PAGE_LISTING_CARD
            LeadSubject.RESULT_PAGE_FIXED_TOP_LISTING_CARD -> FormLeadSubject.RESULT_PAGE_FIXED_TOP_LISTING_CARD

            LeadSubject.LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD ->
                FormLeadSubject.LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD

            else -> null
        }
    }

    /**
     * Inverse of getFormLeadSubjectByLeadSubject: the same ten names map across, and a null or
     * unlisted form subject leaves the event's subject null.
     */
    fun getLeadSubjectByFormLeadSubject(subject: FormLeadSubject?): LeadSubject? {
        return when (subject) {
            FormLeadSubject.MAP -> LeadSubject.MAP
            FormLeadSubject.GALLERY -> LeadSubject.GALLERY
            FormLeadSubject.FULL_ADDRESS_ON_MAP -> LeadSubject.FULL_ADDRESS_ON_MAP
            FormLeadSubject.POST_LEAD -> LeadSubject.POST_LEAD
            FormLeadSubject.ADVERTISER_INFO -> LeadSubject.ADVERTISER_INFO
            FormLeadSubject.BOTTOM_BAR -> LeadSubject.BOTTOM_BAR
            FormLeadSubject.TRANSACTION_INPUT -> LeadSubject.TRANSACTION_INPUT
            FormLeadSubject.RESULT_PAGE_LISTING_CARD -> LeadSubject.RESULT_PAGE_LISTING_CARD
            FormLeadSubject.RESULT_PAGE_FIXED_TOP_LISTING_CARD -> LeadSubject.RESULT_PAGE_FIXED_TOP_LISTING_CARD

            FormLeadSubject.LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD ->
                LeadSubject.LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD

            else -> null
        }
    }

    /**
     * Each option maps to the LeadType of the same name, and anything unmatched falls back to
     * CHAT.
     */
    fun getLeadTypeByLeadTypeOption(leadTypeOption: LeadTypeOption): LeadType {
        return when (leadTypeOption) {
            LeadTypeOption.EMAIL -> LeadType.EMAIL
            LeadTypeOption.PHONE -> LeadType.PHONE
            LeadTypeOption.WHATSAPP -> LeadType.WHATSAPP
            LeadTypeOption.CHAT -> LeadType.CHAT
            else -> LeadType.CHAT
        }
    }


    /**
     * CHAT has no reply type of its own and lands on SHOW_PHONE, which toMarketingEvent then
     * reports as a named lead.
     */
    private fun getLeadReplyTypeByLeadTypeOption(leadTypeOption: LeadTypeOption): ReplyType {
        return when (leadTypeOption) {
            LeadTypeOption.EMAIL -> ReplyType.EMAIL
            LeadTypeOption.PHONE -> ReplyType.CALL
            LeadTypeOption.WHATSAPP -> ReplyType.WHATSAPP
            else -> ReplyType.SHOW_PHONE
        }
    }

    /**
     * There is no else branch, so the when must cover every LeadTypeOption, and adding an option
     * breaks compilation until it is mapped here. Example: PHONE gives SEE_PHONE.
     */
    fun getLeadIntentByLeadTypeOption(leadType: LeadTypeOption): LeadIntent {
        return when (leadType) {
            LeadTypeOption.EMAIL -> LeadIntent.ANSWERS_REQUEST
            LeadTypeOption.PHONE -> LeadIntent.SEE_PHONE
            LeadTypeOption.CHAT -> LeadIntent.APPOINTMENT_REQUEST
            LeadTypeOption.WHATSAPP -> LeadIntent.WHATSAPP_APPOINTMENT_REQUEST
        }
    }

    /**
     * All lookups run before the event is constructed, so a missing lead id stops the build and no
     * event is produced.
     */
    fun toEvent(
        params: LeadParams2,
        screenSource: ScreenSource,
        leadTypeOption: LeadTypeOption,
        subject: FormLeadSubject?,
        selectedBusinessType: String?,
        type: SourceType? = null
    ): LeadClickedEvent {
        val leadType = getLeadTypeByLeadTypeOption(leadTypeOption)
        val pageCategory = screenSource.toPageCategory()
        val leadIntent = getLeadIntentByLeadTypeOption(leadTypeOption)
        val leadId = params.leadId ?: throw MissingLeadIdException()
        val listingId = params.listingInfo.listingId
        val accountId = params.listingInfo.accountId
        // Only the exact strings SALE and RENTAL set a business type, and anything else is sent as
        // NONE.
        val businessType = AnalyticsMapper.getBusinessTypeByStringValue(selectedBusinessType)
        val leadSubject = getLeadSubjectByFormLeadSubject(subject)
        // Callers that pass no source type get RANKING.
        val source = type ?: SourceType.RANKING

        return LeadClickedEvent(
            leadType = leadType,
            listingId = listingId,
            pageCategory = pageCategory,
            leadIntent = leadIntent,
            leadId = leadId,
            userName = params.name,
            userEmail = params.email,
            userPhone = params.phone,
            userMessage = params.message,
            subject = leadSubject,
            advertiserId = accountId,
            businessType = businessType,
            leadOptions = emptyList<Any>(),
            source = Source(type = source)
        )
    }

    /**
     * Takes the lead id directly, so unlike toEvent it never throws for a missing id.
     * PageName.valueOf can still throw.
     */
    fun toMarketingEvent(
        leadId: String,
        params: LeadParams2,
        leadTypeOption: LeadTypeOption,
        page: Page,
        selectedBusinessType: String?,
        journeyType: JourneyType,
        unitType: String,
        unitSubType: String?
    ): LeadEvent {
        val leadReplyType = getLeadReplyTypeByLeadTypeOption(leadTypeOption)
        // The when has no else, so any new ReplyType must be added here. EMAIL and CALL give
        // false, and SHOW_PHONE and WHATSAPP give true. For example, a CHAT option maps to
        // SHOW_PHONE and so sends namedLead true.
        val replyEmail = when (leadReplyType) {
            ReplyType.EMAIL, ReplyType.CALL -> false
            ReplyType.SHOW_PHONE, ReplyType.WHATSAPP -> true
        }
        val listingId = params.listingInfo.listingId
        val accountId = params.listingInfo.accountId
        // A listing without a price is reported with value 0.0.
        val priceValue = params.listingInfo.price ?: 0.0
        // Pages with no PageName of the same name (favorites, discover, advertise home) throw
        // IllegalArgumentException, which trySendEvent hands to onError.
        val pageName = PageName.valueOf(page.name)
        // toFlowType combines the selected business type with the listing's own type, and when it
        // yields null the event is sent as SALE.
        val businessType = toFlowType(selectedBusinessType, params.listingInfo.listingType) ?: FlowType.SALE

        // mainCategory and mainCategoryId are the same fixed values for every event built here.
        return LeadEvent(
            leadId = leadId,
            replyType = leadReplyType,
            namedLead = replyEmail,
            value = priceValue,
            pageName = pageName,
            flowType = businessType,
            unitType = unitType,
            subCategory = unitSubType,
            listingId = listingId,
            advertiserId = accountId,
            journeyType = journeyType,
            mainCategory = "imoveis",
            mainCategoryId = "1000"
        )
    }

}
