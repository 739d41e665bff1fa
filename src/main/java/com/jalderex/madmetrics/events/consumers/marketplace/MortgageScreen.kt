package com.jalderex.madmetrics.events.consumers.marketplace

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class MortgageScreen {
    CARD_SUGESTION;

    val value: String get() = name
}
