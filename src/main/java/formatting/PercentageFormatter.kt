package formatting

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats typed digits as a Brazilian number ("1.500"), with at most [maximumFractionDigits]
 * decimals; empty text stays empty.
 */
class PercentageFormatter(private val maximumFractionDigits: Int) : (String) -> String {
    override fun invoke(text: String): String {
        if (text.isEmpty()) return text
        val format = NumberFormat.getNumberInstance(Locale("pt", "BR"))
        format.maximumFractionDigits = maximumFractionDigits
        return format.format(text.toBigDecimal())
    }
}
