package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class MapSubject {
    MAP_TAB,
    MAP_BUTTON,
    STREET_VIEW_TAB,
    STREET_VIEW_BUTTON,
    EXPLORE_LOCATION;

    val value: String get() = name
}
