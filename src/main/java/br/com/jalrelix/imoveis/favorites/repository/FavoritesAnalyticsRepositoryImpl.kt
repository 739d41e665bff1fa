/*
 * Reports a lead click to analytics with source FAVORITE, delegating to LeadMetricsTracker.
 */
package br.com.jalrelix.imoveis.favorites.repository

import app.analytics2.Analytics2
import br.com.jalrelix.imoveis.lead.ext.LeadMetricsTracker
import com.jalderex.madmetrics.model.common.SourceType
import com.brimeria.lead.entity.LeadParams

class FavoritesAnalyticsRepositoryImpl(
    val tracker: Analytics2
) {

    fun sendLeadClicked(leadParams: LeadParams) {
        LeadMetricsTracker.trackLeadClicked(tracker, leadParams, SourceType.FAVORITE) {}
    }
}
