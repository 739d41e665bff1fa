/*
 * Holds the data needed to draw a LeadVisitButton and emits that button when invoked inside
 * composition. The same listing, subject and source values are forwarded unchanged, apart from a
 * name change and one null default.
 */
package com.brimeria.lead.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject

private class LeadVisitButtonContent(
    private val modifier: Modifier,
    private val screenSource: LeadScreenSource,
    private val subject: LeadSubject,
    private val leadListing: LeadListing,
    private val skipSimilarProperties: Boolean,
    private val source: LeadSourceType,
    private val sourceId: String?,
    private val onClickAction: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // skipSimilarProperties is passed as isDFGEnabled, and a null sourceId is replaced with
        // the empty string by orEmpty.
        LeadVisitButton(
            modifier = modifier,
            screenSource = screenSource,
            subject = subject,
            leadListing = leadListing,
            isDFGEnabled = skipSimilarProperties,
            source = source,
            sourceId = sourceId.orEmpty(),
            onClickAction = onClickAction
        )
    }
}
