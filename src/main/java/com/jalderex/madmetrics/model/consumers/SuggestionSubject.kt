package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class SuggestionSubject {
    STATE,
    CITY,
    NEIGHBORHOOD,
    STREET,
    CONDOMINIUM,
    POINT_OF_INTEREST,
    MY_LOCATION,
    ACCOUNT,
    NONE;

    val value: String get() = name
}
