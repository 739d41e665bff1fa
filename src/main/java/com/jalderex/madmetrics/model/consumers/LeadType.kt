package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class LeadType {
    EMAIL,
    WHATSAPP,
    PHONE,
    CHAT,
    CLICK_WHATSAPP_DEV_ENTP,
    CONTACT_FORM_DEV_ENTP,
    VISIT_REQUEST_DEV_UNI;

    val value: String get() = name
}
