/*
 * Result page state carrying one StateError for the listing refresh case.
 */
package com.jallelin.resultpage

data class OnListingRefreshedError(
    val stateError: StateError
) : ResultPageState()
