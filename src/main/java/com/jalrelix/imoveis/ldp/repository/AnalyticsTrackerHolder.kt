/*
 * Wraps one LDPAnalyticsProviderImpl in a holder that exposes it as a read-only property.
 */
package com.jalrelix.imoveis.ldp.repository

import br.com.jalrelix.imoveis.provider.LDPAnalyticsProviderImpl

class AnalyticsTrackerHolder(
    val analyticsProvider: LDPAnalyticsProviderImpl
)
