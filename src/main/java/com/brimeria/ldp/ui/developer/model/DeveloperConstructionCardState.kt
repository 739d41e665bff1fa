package com.brimeria.ldp.ui.developer.model

/**
 * How a construction-calendar card and the connector after it are drawn: the development's current
 * stage, a stage already passed, or one still to come.
 */
enum class DeveloperConstructionCardState {
    CURRENT,
    PREVIOUS,
    UPCOMING
}
