/*
 * Builds a lead-click analytics event from a LeadParams and sends it through the analytics
 * tracker. trackLeadClicked converts the lead type, intent, business type, screen source and
 * subject into their MadMetrics counterparts, with toPageCategory and toMadMetricsSubject doing
 * two of those conversions. toMadMetricsSubject reads the lazily built madMetricsMap, so the map's
 * completeness check runs on the first conversion of a non-null subject. A null leadId stops the
 * send and is passed to the caller's callback instead of propagating.
 */
package br.com.jalrelix.imoveis.lead.ext

import app.analytics.events4.LeadClickedEvent
import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker
import app.search.model.Source
import br.com.jalrelix.imoveis.lead.exception.MissingLeadIdException
import com.jalderex.madmetrics.model.common.BusinessType
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.SourceType
import com.jalderex.madmetrics.model.consumers.LeadIntent
import com.jalderex.madmetrics.model.consumers.LeadSubject as MadMetricsLeadSubject
import com.jalderex.madmetrics.model.consumers.LeadType as MadMetricsLeadType
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType

object LeadMetricsTracker {

// Every LeadSubject must have a mapping; the check fails on first access otherwise.
val madMetricsMap by lazy {
    val mapping = mapOf(
        LeadSubject.MAP to MadMetricsLeadSubject.MAP,
        LeadSubject.GALLERY to MadMetricsLeadSubject.GALLERY,
        LeadSubject.FULL_ADDRESS_ON_MAP to MadMetricsLeadSubject.FULL_ADDRESS_ON_MAP,
        LeadSubject.POST_LEAD to MadMetricsLeadSubject.POST_LEAD,
        LeadSubject.ADVERTISER_INFO to MadMetricsLeadSubject.ADVERTISER_INFO,
        LeadSubject.BOTTOM_BAR to MadMetricsLeadSubject.BOTTOM_BAR,
        LeadSubject.TRANSACTION_INPUT to MadMetricsLeadSubject.TRANSACTION_INPUT,
        LeadSubject.RESULT_PAGE_LISTING_CARD to MadMetricsLeadSubject.RESULT_PAGE_LISTING_CARD,
        LeadSubject.RESULT_PAGE_FIXED_TOP_LISTING_CARD to MadMetricsLeadSubject.RESULT_PAGE_FIXED_TOP_LISTING_CARD,
        LeadSubject.LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD to MadMetricsLeadSubject.LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD,
        LeadSubject.FAVORITES_PAGE_LISTING_CARD to MadMetricsLeadSubject.FAVORITES_PAGE_LISTING_CARD,
        LeadSubject.SHOWCASE to MadMetricsLeadSubject.SHOWCASE,
        LeadSubject.DEDUPLICATION_MULTIPLE_LISTING_CARD to MadMetricsLeadSubject.DEDUPLICATION_MULTIPLE_LISTING_CARD,
        LeadSubject.PUBLISHER_RP_LISTING_CARD to MadMetricsLeadSubject.PUBLISHER_RP_LISTING_CARD,
        LeadSubject.UNIT_APPOINTMENT_REQUEST to MadMetricsLeadSubject.UNIT_APPOINTMENT_REQUEST,
        LeadSubject.TOP_LEAD_ACTIONS to MadMetricsLeadSubject.TOP_LEAD_ACTIONS
    )

    // Set difference of all enum constants minus mapped keys. For example, a newly added
    // LeadSubject constant without an entry lands here, and the check throws
    // IllegalStateException. Kotlin's lazy retries a failed initializer on the next access, so
    // every later access throws again.
    val missingKeys = LeadSubject.values().toSet() - mapping.keys
    check(missingKeys.isEmpty()) { "Missing mappings in madMetricsMap: $missingKeys" }

    mapping
}

fun trackLeadClicked(
    analytics: Analytics2,
    leadParams: LeadParams,
    sourceType: SourceType,
    onMissingLeadIdException: (MissingLeadIdException) -> Unit
) {
    // The cast needs the Analytics2 to be a MadMetricsEventTracker; otherwise a ClassCastException
    // escapes, because only MissingLeadIdException is caught below.
    try {
        (analytics as MadMetricsEventTracker).sendWithProviders(
            event = LeadClickedEvent(
                leadType = when (leadParams.type) {
                    // The when is an argument value, so it must cover every LeadType. A new
                    // LeadType needs a branch here and one in the leadIntent mapping. PHONE_VIEW
                    // is the one constant whose target name differs.
                    LeadType.EMAIL -> MadMetricsLeadType.EMAIL
                    LeadType.WHATSAPP -> MadMetricsLeadType.WHATSAPP
                    LeadType.PHONE_VIEW -> MadMetricsLeadType.PHONE
                    LeadType.CLICK_WHATSAPP_DEV_ENTP -> MadMetricsLeadType.CLICK_WHATSAPP_DEV_ENTP
                    LeadType.CONTACT_FORM_DEV_ENTP -> MadMetricsLeadType.CONTACT_FORM_DEV_ENTP
                    LeadType.VISIT_REQUEST_DEV_UNI -> MadMetricsLeadType.VISIT_REQUEST_DEV_UNI
                },
                listingId = leadParams.listingId,
                pageCategory = toPageCategory(leadParams.screenSource),
                leadIntent = when (leadParams.type) {
                    // Three types map to ANSWERS_REQUEST. Both WhatsApp types map to
                    // WHATSAPP_APPOINTMENT_REQUEST, and PHONE_VIEW maps to SEE_PHONE.
                    LeadType.EMAIL -> LeadIntent.ANSWERS_REQUEST
                    LeadType.CONTACT_FORM_DEV_ENTP -> LeadIntent.ANSWERS_REQUEST
                    LeadType.PHONE_VIEW -> LeadIntent.SEE_PHONE
                    LeadType.WHATSAPP -> LeadIntent.WHATSAPP_APPOINTMENT_REQUEST
                    LeadType.CLICK_WHATSAPP_DEV_ENTP -> LeadIntent.WHATSAPP_APPOINTMENT_REQUEST
                    LeadType.VISIT_REQUEST_DEV_UNI -> LeadIntent.ANSWERS_REQUEST
                },
                leadId = leadParams.leadId ?: throw MissingLeadIdException(),
                userName = leadParams.name,
                userEmail = leadParams.email,
                userPhone = leadParams.phone ?: "",
                userMessage = leadParams.message,
                advertiserId = leadParams.accountId,
                businessType = when (leadParams.businessType) {
                    // One-to-one mapping by name between the two business type enums.
                    LeadBusinessType.SALE -> BusinessType.SALE
                    LeadBusinessType.RENTAL -> BusinessType.RENTAL
                    LeadBusinessType.NONE -> BusinessType.NONE
                },
                leadOptions = emptyList<Any>(),
                subject = leadParams.subject?.toMadMetricsSubject(),
                source = Source(type = sourceType)
            ),
            category = null
        )
    } catch (ex: MissingLeadIdException) {
        // Reached when leadId is null. The throw happens while the event's arguments are
        // evaluated, so no event is built or sent.
        onMissingLeadIdException(ex)
    }
}

fun LeadSubject.toMadMetricsSubject(): MadMetricsLeadSubject {
    // Once the map initializes, its check guarantees a key for every LeadSubject, so the POST_LEAD
    // fallback is not reached. A null subject never gets here because the caller uses a safe call.
    return madMetricsMap[this] ?: MadMetricsLeadSubject.POST_LEAD
}

fun toPageCategory(screenSource: LeadScreenSource): PageCategory =
    when (screenSource) {
        // Every LeadScreenSource has a branch, so adding a constant forces a choice here. Most
        // names match their PageCategory, but FAVORITE_PAGE becomes FAVORITES_PAGE.
        LeadScreenSource.NONE -> PageCategory.NONE
        LeadScreenSource.LISTING_DETAIL_PAGE -> PageCategory.LISTING_DETAIL_PAGE
        // Gallery, similar properties and showcase screens have no category of their own.
        LeadScreenSource.GALLERY_PAGE -> PageCategory.NONE
        LeadScreenSource.SIMILAR_PROPERTIES_PAGE -> PageCategory.NONE
        LeadScreenSource.SHOWCASE -> PageCategory.NONE
        LeadScreenSource.RESULT_PAGE -> PageCategory.RESULT_PAGE
        LeadScreenSource.FAVORITE_PAGE -> PageCategory.FAVORITES_PAGE
        LeadScreenSource.PUBLISHER_RESULT_PAGE -> PageCategory.PUBLISHER_RESULT_PAGE
        LeadScreenSource.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE -> PageCategory.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE
        LeadScreenSource.DEVELOPMENT_DETAIL_PAGE -> PageCategory.DEVELOPMENT_DETAIL_PAGE
        LeadScreenSource.AVERAGE_PRICE_DETAIL_PAGE -> PageCategory.AVERAGE_PRICE_DETAIL_PAGE
    }
}
