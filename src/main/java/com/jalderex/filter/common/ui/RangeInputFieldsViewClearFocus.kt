/*
 * A keyboard action handler that clears focus through the captured FocusManager, whatever
 * KeyboardActionScope it is called with.
 */
package com.jalderex.filter.common.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class RangeInputFieldsViewClearFocus : (KeyboardActionScope) -> Unit {
  private val focusManager: FocusManager

  internal constructor(focusManager: FocusManager) : super() {
    this.focusManager = focusManager
  }

  override fun invoke(scope: KeyboardActionScope) {
    focusManager.clearFocus()
  }
}
