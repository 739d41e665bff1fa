package com.brimeria.lead.ui.buttons

import android.content.Context
import android.support.v4.media.session.f_2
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
        // onClickAction runs before f_2.C, so its effects happen first.
        onClickAction()
        // The lead type is fixed to VISIT_REQUEST_DEV_UNI. leadListing and a possibly null
        // sourceId pass through unchanged.
        f_2.C(
            context,
            LeadType.VISIT_REQUEST_DEV_UNI,
            screenSource,
            subject,
            leadListing,
            skipSimilarProperties,
            source,
            sourceId,
        )
    }
}
