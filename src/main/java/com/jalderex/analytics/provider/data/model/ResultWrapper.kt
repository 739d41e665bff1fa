/*
 * Sealed call outcome: success, an error with optional code and message, or a network failure.
 */
package com.jalderex.analytics.provider.data.model

sealed class ResultWrapper {
  object Success : ResultWrapper()
  data class GenericError(val code: Int? = null,
                          val error: String? = null) : ResultWrapper()
  object NetworkError : ResultWrapper()
}
