package text

import android.content.Context

/**
 * The [pluralRes] text for [quantity] (formatted with the quantity), or the [zeroRes] string when
 * the quantity is zero.
 */
fun Context.getQuantityOrString(quantity: Int, pluralRes: Int, zeroRes: Int): String =
    if (quantity == 0) getString(zeroRes) else resources.getQuantityString(pluralRes, quantity, quantity)
