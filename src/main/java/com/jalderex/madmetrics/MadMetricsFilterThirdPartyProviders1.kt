/*
 * Predicate that is true when the provider's name is in the block list; the tracker uses it to
 * drop such providers.
 */
package com.jalderex.madmetrics

import app.analytics7.AnalyticsProvider

internal class MadMetricsFilterThirdPartyProviders1(
    val blockList: List<String>
) : Function1<AnalyticsProvider, Boolean> {
    override fun invoke(it: AnalyticsProvider): Boolean {
        return blockList.contains(it.getProviderName())
    }
}
