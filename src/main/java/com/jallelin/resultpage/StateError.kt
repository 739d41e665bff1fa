/*
 * Describes a failure by an optional message, code and cause; the exception constructor sets code
 * 0 and no message.
 */
package com.jallelin.resultpage

data class StateError(
    val message: String?,
    val code: Int?,
    val exception: Throwable?
) {
    constructor(exception: Exception) : this(
        message = null,
        code = 0,
        exception = exception
    )
}
