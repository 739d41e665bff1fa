package com.jallelin.resultpage.ui.compose

/**
 * Text and action of the result page's error layout.
 */
internal data class ErrorContent(
    val action: String,
    val description: String,
    val type: ErrorActionType
)
