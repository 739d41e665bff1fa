/*
 * Sends the lead, firing the clicked analytics event for each emitted value; errors propagate to
 * callers.
 */
package br.com.jalrelix.imoveis.discover

import com.brimeria.lead.entity.LeadParams

internal suspend fun DiscoverViewModel.sendPhoneLeadCoroutine(leadParams: LeadParams): Unit =
    leadRepository.sendLead(leadParams)
        .collect { leadAnalyticsRepository.sendLeadClickedEvent(leadParams) }
