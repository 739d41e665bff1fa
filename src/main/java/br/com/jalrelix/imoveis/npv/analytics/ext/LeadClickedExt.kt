/*
 * Extension functions that let Analytics2 send two lead events. sendLeadClicked maps form data to
 * a LeadClickedEvent and sends it through sendWithProviders. sendGenerateLead maps it to a
 * marketing LeadEvent and passes that to the MadMetricsEventTracker. Both wrap their work in
 * trySendEvent, so mapping failures go to an optional onError callback instead of escaping.
 */
package br.com.jalrelix.imoveis.npv.analytics.ext

import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker
import br.com.jalrelix.imoveis.commons.enums.LeadSubject
import br.com.jalrelix.imoveis.commons.enums.Page
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import br.com.jalrelix.imoveis.mvvmlive.lead.LeadParams2
import br.com.jalrelix.imoveis.npv.analytics.enums.LeadTypeOption
import br.com.jalrelix.imoveis.npv.analytics.mappers.LeadClickedMapper
import com.jalderex.madmetrics.model.common.SourceType
import com.jalderex.madmetrics.model.consumers.model.JourneyType

/**
 * The receiver is cast to MadMetricsEventTracker, so it must implement that type as well as
 * Analytics2.
 */
fun Analytics2.sendGenerateLead(
    leadId: String,
    leadParams: LeadParams2,
    leadTypeOption: LeadTypeOption,
    page: Page,
    selectedBusinessTypeContext: String?,
    journeyType: JourneyType,
    unitType: String,
    unitSubType: String?,
    onError: ((IllegalArgumentException) -> Unit)? = null
) = trySendEvent(onError) {
    LeadClickedMapper
        .toMarketingEvent(
            leadId = leadId,
            params = leadParams,
            leadTypeOption = leadTypeOption,
            page = page,
            selectedBusinessType = selectedBusinessTypeContext,
            journeyType = journeyType,
            unitType = unitType,
            unitSubType = unitSubType
        )
        .let { (this as MadMetricsEventTracker).trackEvent(it) }
}

/**
 * The mapper reports a null sourceType as SourceType.RANKING. A missing lead id in params makes
 * the mapper throw, and onError receives that exception.
 */
fun Analytics2.sendLeadClicked(
    params: LeadParams2,
    screenSource: ScreenSource,
    leadType: LeadTypeOption,
    leadSubject: LeadSubject?,
    selectedBusinessType: String?,
    sourceType: SourceType? = null,
    onError: ((IllegalArgumentException) -> Unit)? = null
) = trySendEvent(onError) {

    LeadClickedMapper
        .toEvent(
            params = params,
            screenSource = screenSource,
            leadTypeOption = leadType,
            subject = leadSubject,
            selectedBusinessType = selectedBusinessType,
            type = sourceType
        ).let { sendWithProviders(it, null) }
}

/**
 * Runs sendEvent and catches only IllegalArgumentException and its subclasses. When onError is
 * null the failure is dropped silently, and every other exception propagates to the caller.
 */
private fun trySendEvent(
    onError: ((IllegalArgumentException) -> Unit)? = null,
    sendEvent: () -> Unit
) {
    try {
        sendEvent.invoke()
    } catch (exception: IllegalArgumentException) {
        onError?.invoke(exception)
    }
}
