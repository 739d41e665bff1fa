/*
 * Result page action carrying an optional numeric code and optional error text.
 */
package com.jallelin.resultpage

data class GenericError(
    val code: Int?,
    val error: String?
) : ResultPageAction()
