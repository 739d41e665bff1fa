package com.jalderex.madmetrics.events.consumers.lead.model

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class ReplyType {
    CALL,
    EMAIL,
    WHATSAPP,
    SHOW_PHONE;

    val value: String get() = name
}
