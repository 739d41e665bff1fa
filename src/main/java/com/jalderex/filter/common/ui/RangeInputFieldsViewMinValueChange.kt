/*
 * Handles edits to a range's min field. The text is parsed to an Int, reported under the min
 * entry's key, and written back in normalised form to the shared minPriceText holder.
 */
package com.jalderex.filter.common.ui

import kotlin.jvm.internal.Ref

internal class RangeInputFieldsViewMinValueChange : (String) -> Unit {
  private val onValueChange: (String, Int) -> Unit

  private val minValuePair: Map.Entry<String, Int>

  private val minPriceText: Ref.ObjectRef<String>

  internal constructor(
    onValueChange: (String, Int) -> Unit,
    minValuePair: Map.Entry<String, Int>,
    minPriceText: Ref.ObjectRef<String>
  ) : super() {
    this.onValueChange = onValueChange
    this.minValuePair = minValuePair
    this.minPriceText = minPriceText
  }

  override fun invoke(value: String) {
    // Separators are stripped before parsing; unparsable input counts as 0.
    val number: Int = value.replace(".", "").replace(",",
        "").toIntOrNull() ?: 0
    onValueChange(minValuePair.key, number)
    // A min price is also sent as rentalTotalPriceMin.
    if (minValuePair.key == "priceMin") {
      onValueChange("rentalTotalPriceMin", number)
    }
    // Example: "2,000" becomes "2000", "-5" stays "-5", and unparsable input becomes "0".
    minPriceText.element = number.toString()
  }
}
