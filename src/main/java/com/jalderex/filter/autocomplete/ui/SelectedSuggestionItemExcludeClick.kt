/*
 * Wraps the exclude-button callback in a function object that simply forwards each call.
 */
package com.jalderex.filter.autocomplete.ui

/**
 * Forwards the call to [onExcludeButtonClick].
 */
internal class SelectedSuggestionItemExcludeClick(private val onExcludeButtonClick: () -> Unit) : () -> Unit {
  override fun invoke() {
    onExcludeButtonClick.invoke()
  }
}
