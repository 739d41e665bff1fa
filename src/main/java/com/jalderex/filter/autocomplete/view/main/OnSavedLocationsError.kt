/*
 * MainEvent wrapping the Throwable from a failed saved-locations load.
 */
package com.jalderex.filter.autocomplete.view.main

data class OnSavedLocationsError(val ex: Throwable) : MainEvent()
