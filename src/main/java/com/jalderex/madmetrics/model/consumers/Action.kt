/*
 * Actions reported to MadMetrics; value returns the constant's own name, so renaming a constant
 * changes the string that is sent.
 */
package com.jalderex.madmetrics.model.consumers

/**
 * MadMetrics tracking value: each constant is sent as its own name.
 */
enum class Action {
    RENDERED,
    VIEWED,
    SEE_DETAILS,
    OPENED,
    /**
     * OPEN and OPENED, like CLOSE and CLOSED, are separate constants and send different strings.
     */
    OPEN,
    CLOSED,
    CLOSE,
    SWIPE,
    SENT,
    CLICK,
    REDIRECT,
    SAVE,
    MAP_DEACTIVATED,
    MAP_ACTIVATED,
    TAB_SWITCH,
    SEE_ADVERTISER_DETAILS,
    INITIAL_SEARCH,
    SCROLL,
    DEDUPLICATION_SEE_DETAILS,
    DEDUPLICATION_MODAL_OPEN,
    MAP_DRAW_ACTIVATED,
    MAP_DRAW_DEACTIVATED,
    MAP_DRAWING,
    MAP_VIEWPORT_SEARCH,
    MAP_SEARCH_CAROUSEL_LISTING,
    MAP_SEARCH_CAROUSEL,
    CLUSTER_CLICKED,
    MARKER_CLICKED,
    ADD_LISTING,
    DELETE_LISTING,
    LEADS_SENT;

    val value: String get() = name
}
