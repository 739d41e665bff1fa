/*
 * Captures the arguments of a SelectedSuggestionItem call, including the exclude-button callback,
 * and replays them with the supplied composer when invoked.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Re-invokes [SelectedSuggestionItem] with the captured arguments and the given composer.
 */
internal class SelectedSuggestionItemContent(
  private val modifier: Modifier,
  private val title: String,
  private val subtitle: String,
  private val onExcludeButtonClick: () -> Unit,
  private val changed: Int,
  private val default: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
      // Only the low bit of changed is added, e.g. 0b0100 becomes 0b0101.
      SelectedSuggestionItem(
          modifier,
          title,
          subtitle,
          onExcludeButtonClick,
          p1,
          changed or 0b0001,
          default,
      )
  }
}
