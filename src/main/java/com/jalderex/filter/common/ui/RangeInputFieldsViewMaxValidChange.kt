/*
 * Turns a single validity result into the two-argument form used by
 * RangeInputFieldsViewRecompose's onValidChange by tagging it with the max entry's key, for
 * example ("priceMax", false).
 */
package com.jalderex.filter.common.ui

internal class RangeInputFieldsViewMaxValidChange : (Boolean) -> Unit {
  private val onValidChange: (String, Boolean?) -> Unit

  private val maxValuePair: Map.Entry<String, Int>

  internal constructor(onValidChange: (String, Boolean?) -> Unit, maxValuePair: Map.Entry<String,
      Int>) :
      super() {
    this.onValidChange = onValidChange
    this.maxValuePair = maxValuePair
  }

  override fun invoke(isValid: Boolean) {
    onValidChange(maxValuePair.key, isValid)
  }
}
