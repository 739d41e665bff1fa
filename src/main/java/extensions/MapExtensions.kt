package extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.text.NumberFormat
import java.util.Locale

/** A null Double counts as 0. */
fun Double?.orZero(): Double = this ?: 0.0

/**
 * The number in Brazilian notation with at most [digits] decimals (2.5 gives "2,5", 2.0 gives "2");
 * null when it is not a finite number.
 */
fun Double.format(digits: Int): String? {
    if (isNaN() || isInfinite()) return null
    val format = NumberFormat.getNumberInstance(Locale("pt", "BR"))
    format.maximumFractionDigits = digits
    return format.format(this)
}

/** The string resource with this id, formatted with [args]. */
@Composable
fun Int.formatResource(vararg args: Any): String = stringResource(this, *args)

/** The string resource with this id. */
@Composable
fun stringRes(id: Int): String = stringResource(id)
