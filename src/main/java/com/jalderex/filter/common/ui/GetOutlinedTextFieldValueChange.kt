/*
 * Adapts a single-argument value callback to a (value, isFocused) listener by forwarding only the
 * value on every call.
 */
package com.jalderex.filter.common.ui

internal class GetOutlinedTextFieldValueChange : (String, Boolean) -> Unit {
  private val oValueChange: (String) -> Unit

  internal constructor(oValueChange: (String) -> Unit) : super() {
    this.oValueChange = oValueChange
  }

  override fun invoke(value: String, isFocused: Boolean) {
    oValueChange(value)
  }
}
