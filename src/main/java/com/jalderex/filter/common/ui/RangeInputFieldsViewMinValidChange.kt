/*
 * Reacts to the min field's validity. A single result sets both the min and the max validity
 * states, so after each call the two states match, and it is reported to onValidChange under the
 * min entry's key.
 */
package com.jalderex.filter.common.ui

import androidx.compose.runtime.MutableState

internal class RangeInputFieldsViewMinValidChange : (Boolean) -> Unit {
  private val isMinValid: MutableState<Boolean>

  private val isMaxValid: MutableState<Boolean>

  private val onValidChange: (String, Boolean?) -> Unit

  private val minValuePair: Map.Entry<String, Int>

  internal constructor(
    isMinValid: MutableState<Boolean>,
    isMaxValid: MutableState<Boolean>,
    onValidChange: (String, Boolean?) -> Unit,
    minValuePair: Map.Entry<String, Int>
  ) : super() {
    this.isMinValid = isMinValid
    this.isMaxValid = isMaxValid
    this.onValidChange = onValidChange
    this.minValuePair = minValuePair
  }

  override fun invoke(isValid: Boolean) {
    isMinValid.value = isValid
    isMaxValid.value = isValid
    onValidChange(minValuePair.key, isValid)
  }
}
