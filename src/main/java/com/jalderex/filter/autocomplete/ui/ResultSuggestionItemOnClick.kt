package com.jalderex.filter.autocomplete.ui

/**
 * Forwards the call to [onClick].
 */
internal class ResultSuggestionItemOnClick(private val onClick: () -> Unit) : () -> Unit {
  /**
   * Runs the captured callback each time, with no debouncing.
   */
  override fun invoke() {
    onClick()
  }
}
