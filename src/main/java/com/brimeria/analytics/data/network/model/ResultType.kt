/*
 * Outcome of a remote call: success, network failure, or a caught exception.
 */
package com.brimeria.analytics.data.network.model

sealed class ResultType {
    object Success : ResultType()
    object NetworkError : ResultType()
    data class GenericError(val exception: Exception) : ResultType()
}
