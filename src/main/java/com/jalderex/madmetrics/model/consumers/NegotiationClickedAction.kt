package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class NegotiationClickedAction {
    SEND_NEGOTIATION;

    val value: String get() = name
}
