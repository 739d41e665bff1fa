/*
 * Formats a number through its Float string, so 3 gives "3.0".
 */
package com.brimeria.ldp.ui.price

internal object RangeThermometerValueFormatter : (Number) -> String {
    override fun invoke(input: Number): String = input.toFloat().toString()
}
