package com.jallelin.resultpage.domain

/**
 * What the user did on the result page, as sent to analytics.
 */
enum class ResultAction {
    OPEN,
    CLOSE,
    INITIAL_SEARCH,
    SCROLL,
    SCROLL_INITIAL,
    DEDUPLICATION_MODAL_OPEN
}
