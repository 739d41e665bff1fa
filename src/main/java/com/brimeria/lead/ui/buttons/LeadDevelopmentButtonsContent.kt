/*
 * Stores the screen source, subject, unit listing, source data and two click callbacks, and
 * renders LeadDevelopmentButtons with them when invoked as a composable.
 */
package com.brimeria.lead.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject

private class LeadDevelopmentButtonsContent(
    private val modifier: Modifier,
    private val screenSource: LeadScreenSource,
    private val subject: LeadSubject,
    private val unitLeadListing: LeadListing,
    private val skipSimilarProperties: Boolean,
    private val source: LeadSourceType,
    private val sourceId: String?,
    private val onContactButtonClick: () -> Unit,
    private val onVisitButtonClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // skipSimilarProperties is passed as isDfgEnabled, and a null sourceId becomes the empty
        // string through orEmpty, so callers may leave sourceId unset.
        LeadDevelopmentButtons(
            modifier = modifier,
            screenSource = screenSource,
            subject = subject,
            unitLeadListing = unitLeadListing,
            isDfgEnabled = skipSimilarProperties,
            source = source,
            sourceId = sourceId.orEmpty(),
            onContactButtonClick = onContactButtonClick,
            onVisitButtonClick = onVisitButtonClick
        )
    }
}
