/*
 * Module-internal enum naming two error responses: RETRY and REDIRECTION.
 */
package com.jallelin.resultpage.ui.compose

internal enum class ErrorActionType {
    RETRY,
    REDIRECTION
}
