/*
 * Handles edits to a range's max field. The text is parsed to an Int, reported under the max
 * entry's key, and written back in normalised form to the shared maxPriceText holder.
 */
package com.jalderex.filter.common.ui

import kotlin.jvm.internal.Ref

internal class RangeInputFieldsViewMaxValueChange : (String) -> Unit {
  private val onValueChange: (String, Int) -> Unit

  private val maxValuePair: Map.Entry<String, Int>

  private val maxPriceText: Ref.ObjectRef<String>

  internal constructor(
    onValueChange: (String, Int) -> Unit,
    maxValuePair: Map.Entry<String, Int>,
    maxPriceText: Ref.ObjectRef<String>
  ) : super() {
    this.onValueChange = onValueChange
    this.maxValuePair = maxValuePair
    this.maxPriceText = maxPriceText
  }

  override fun invoke(value: String) {
    // Separators are stripped before parsing; unparsable input counts as 0.
    val number: Int = value.replace(".", "").replace(",",
        "").toIntOrNull() ?: 0
    onValueChange(maxValuePair.key, number)
    // A max price is also sent as rentalTotalPriceMax.
    if (maxValuePair.key == "priceMax") {
      onValueChange("rentalTotalPriceMax", number)
    }
    // Example: "1.250" becomes "1250", and empty or unparsable input becomes "0".
    maxPriceText.element = number.toString()
  }
}
