/*
 * MainEvent carrying loaded saved locations as an untyped list.
 */
package com.jalderex.filter.autocomplete.view.main

data class OnSavedLocationsLoaded(val items: List<*>) : MainEvent()
