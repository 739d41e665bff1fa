package formatting

import java.text.NumberFormat
import java.util.Locale

/**
 * The number with Brazilian digit grouping: 1500000 gives "1.500.000".
 */
fun Int.toFormattedNumber(): String = NumberFormat.getNumberInstance(Locale("pt", "BR")).format(this)
