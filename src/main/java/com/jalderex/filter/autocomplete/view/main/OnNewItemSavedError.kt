/*
 * MainEvent carrying the Throwable of a failed new-item save.
 */
package com.jalderex.filter.autocomplete.view.main

data class OnNewItemSavedError(val ex: Throwable) : MainEvent()
