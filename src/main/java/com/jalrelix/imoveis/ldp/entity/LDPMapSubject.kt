package com.jalrelix.imoveis.ldp.entity

/** The map element a map event is about. */
enum class LDPMapSubject {
    EXPLORE_LOCATION,
    MAP_TAB,
    STREET_VIEW_TAB,
    MAP_BUTTON,
    STREET_VIEW_BUTTON
}
