package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class LeadIntent {
    ANSWERS_REQUEST,
    APPOINTMENT_REQUEST,
    WHATSAPP_APPOINTMENT_REQUEST,
    SEE_PHONE;

    val value: String get() = name
}
