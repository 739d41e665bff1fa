package br.com.jalrelix.imoveis.mvvmlive.map

import com.jalderex.analytics.entity.AnalyticsAction
import analytics3.ClickTrackingEvent
import app.analytics2.MadMetricsEventTracker
import java.util.function.Consumer

/**
 * Tracks map actions as click events, but only while a view model exists. The view model's
 * analytics must be a MadMetricsEventTracker.
 */
class AnalyticsConsumer(val fragment: LegacyMapFragment) : Consumer<AnalyticsAction> {
    override fun accept(analyticsAction: AnalyticsAction) {
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            val action = AnalyticsAction.toMadMetricsAction(analyticsAction)
            (viewModel.analytics as MadMetricsEventTracker).track(ClickTrackingEvent(action, 1), null)
        }
    }
}
