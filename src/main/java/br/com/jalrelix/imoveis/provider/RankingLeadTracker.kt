/*
 * Reports a ranking lead click to analytics through the shared lead metrics tracker, tagged with
 * the ranking source and given an empty callback.
 */
package br.com.jalrelix.imoveis.provider

import app.analytics2.Analytics2
import br.com.jalrelix.imoveis.lead.ext.LeadMetricsTracker
import com.jalderex.madmetrics.model.common.SourceType
import com.brimeria.lead.entity.LeadParams

class RankingLeadTracker(private val analytics: Analytics2) {

    fun sendRankingLead(leadParams: LeadParams) {
        LeadMetricsTracker.trackLeadClicked(analytics, leadParams, SourceType.RANKING) { }
    }
}
