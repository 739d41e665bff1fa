/*
 * Parcelable pairing of a construction status with an optional date string, which toYearMonth
 * parses as a yyyy-MM YearMonth.
 */
package com.brimeria.ldp.ui.developer.model

import android.os.Parcelable
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeveloperConstructionStatusCalendarItem(val constructionStatus: DeveloperConstructionStatusEnum, val date: String?) : Parcelable {
    /**
     * A null, blank or unparsable date yields null; only text in the yyyy-MM form parses, and only
     * parse errors are caught.
     */
    fun toYearMonth(): YearMonth? = date
        ?.takeIf { it.isNotBlank() }
        ?.let { try {
            YearMonth.parse(it, DateTimeFormatter.ofPattern("yyyy-MM", Locale("pt", "BR")))
        } catch(e:DateTimeParseException) {
            null
        } }
}
