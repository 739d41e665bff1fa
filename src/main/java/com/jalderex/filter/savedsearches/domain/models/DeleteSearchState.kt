/*
 * States of a saved-search deletion; Error carries the thrown cause.
 */
package com.jalderex.filter.savedsearches.domain.models

sealed class DeleteSearchState {
    object Loading : DeleteSearchState()
    object Success : DeleteSearchState()
    class Error(val ex: Throwable) : DeleteSearchState()
}
