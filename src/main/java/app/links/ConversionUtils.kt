/*
 * Converts time amounts between DurationUnit values through java.util.concurrent.TimeUnit, and
 * maps listing fields to lead values, with NONE and 0.0 as fallbacks.
 */
package app.links

import com.jalderex.core.domain.entity.filters.BusinessType
import com.brimeria.lead.entity.LeadBusinessType
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object ConversionUtils {
    fun convertLong(
        value: Long,
        fromTimeUnit: DurationUnit,
        toTimeUnit: DurationUnit,
    ): Long = toTimeUnit.toTimeUnit().convert(value, fromTimeUnit.toTimeUnit())

    fun convertDouble(
        value: Double,
        fromTimeUnit: DurationUnit,
        toTimeUnit: DurationUnit,
    ): Double {
        // TimeUnit.convert truncates, so rate is 0 when converting to a larger unit, and the value
        // is then divided by the reverse factor instead; for example, 1500.0 milliseconds to
        // seconds gives 1500 / 1000 = 1.5.
        val rate = toTimeUnit.toTimeUnit().convert(1, fromTimeUnit.toTimeUnit())
        return if (rate > 0) value * rate else value / fromTimeUnit.toTimeUnit().convert(1, toTimeUnit.toTimeUnit()).toDouble()
    }

    fun toLeadBusinessType(businessType: String?): LeadBusinessType =
        when (businessType) {
            BusinessType.SALE.name -> LeadBusinessType.SALE
            BusinessType.RENTAL.name -> LeadBusinessType.RENTAL
            else -> LeadBusinessType.NONE
        }

    /** The lead's price value: a listing without a price gives 0.0. */
    fun parsePrice(price: Double?): Double = price ?: 0.0
}
