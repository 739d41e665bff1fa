/*
 * Bundles a caller callback with a call to openLeadVisit into one () -> Unit click handler. The
 * constructor holds everything openLeadVisit needs, including a Context, so the object should not
 * outlive that Context.
 */
package com.brimeria.lead.ui.buttons

import android.content.Context
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType

private class LeadDevelopmentButtonsVisitClick(
    private val onVisitButtonClick: () -> Unit,
    private val context: Context,
    private val screenSource: LeadScreenSource,
    private val subject: LeadSubject,
    private val unitLeadListing: LeadListing,
    private val skipSimilarProperties: Boolean,
    private val source: LeadSourceType,
    private val sourceId: String?,
) : () -> Unit {
    override fun invoke() {
        // The caller's callback runs first, before openLeadVisit.
        onVisitButtonClick()
        // Arguments are passed by position, so their order must match openLeadVisit's parameters;
        // a null sourceId is sent as an empty string.
        openLeadVisit(
            context,
            screenSource,
            subject,
            unitLeadListing,
            skipSimilarProperties,
            source,
            sourceId.orEmpty(),
        )
    }
}
