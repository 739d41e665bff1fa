package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class Origin {
    CARD,
    DETAIL_PAGE,
    CONTACT,
    BACK_TO_MODAL,
    CONTACTED_LIST;

    val value: String get() = name
}
