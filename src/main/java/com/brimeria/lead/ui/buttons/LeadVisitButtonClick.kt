/*
 * Builds a click handler that runs onClickAction and then openLeadVisit with the captured Context,
 * screen source, subject, listing, flag and source data.
 */
package com.brimeria.lead.ui.buttons

import android.content.Context
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType

private class LeadVisitButtonClick(
    private val onClickAction: () -> Unit,
    private val context: Context,
    private val screenSource: LeadScreenSource,
    private val subject: LeadSubject,
    private val leadListing: LeadListing,
    private val skipSimilarProperties: Boolean,
    private val source: LeadSourceType,
    private val sourceId: String?,
) : () -> Unit {
    override fun invoke() {
        // onClickAction runs before openLeadVisit, so its effects happen first.
        onClickAction()
        // Arguments are positional and must stay in openLeadVisit's parameter order; a null
        // sourceId arrives there as an empty string.
        openLeadVisit(
            context,
            screenSource,
            subject,
            leadListing,
            skipSimilarProperties,
            source,
            sourceId.orEmpty(),
        )
    }
}
