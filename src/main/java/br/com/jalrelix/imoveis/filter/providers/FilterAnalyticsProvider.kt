package br.com.jalrelix.imoveis.filter.providers

import app.analytics2.Analytics2

/**
 * Holds only the Analytics2 instance passed in.
 */
class FilterAnalyticsProvider(
    val analytics: Analytics2,
)
