package com.jalderex.filter.common.ui

internal class GetOutlinedTextFieldFocusLost : (Boolean) -> Unit {
  /**
   * Fixed at construction, so losing focus commits this snapshot rather than any later edit.
   */
  private val text: String

  private val oValueChange: (String) -> Unit

  internal constructor(text: String, oValueChange: (String) -> Unit) : super() {
    this.text = text
    this.oValueChange = oValueChange
  }

  override fun invoke(isFocused: Boolean) {
    // Commits the current text once the field loses focus.
    if (!isFocused) {
      oValueChange(text)
    }
  }
}
