/*
 * Stores all arguments of a ResultSuggestionItem call so that invoking it later recomposes the
 * item with those same values and the supplied composer.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Re-invokes [ResultSuggestionItem] with the captured arguments and the given composer.
 */
internal class ResultSuggestionItemContent(
  private val modifier: Modifier,
  private val title: String,
  private val subtitle: String,
  private val iconPainterResourceId: Int,
  private val iconDescription: String,
  private val shouldShowDivider: Boolean,
  private val onClick: () -> Unit,
  private val changed: Int,
  private val default: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
      // Sets the low bit of changed, so 0b0110 becomes 0b0111; p2 is not read and default passes
      // as is.
      ResultSuggestionItem(
          modifier,
          title,
          subtitle,
          iconPainterResourceId,
          iconDescription,
          shouldShowDivider,
          onClick,
          p1,
          changed or 0b0001,
          default,
      )
  }
}
