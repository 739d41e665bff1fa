/*
 * Result page event carrying one StateError for the next-page load case.
 */
package com.jallelin.resultpage

data class OnNextPageLoadError(
    val stateError: StateError
) : ResultPageEvent()
