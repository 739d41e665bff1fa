package dates

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * A date and time read from [text] with a zone offset ("2024-05-02T10:00:00-03:00") or as a bare
 * date ("2024-05-02", taken at the start of the day); null when neither form fits.
 */
fun parseDateTime(text: String): LocalDateTime? =
    runCatching { OffsetDateTime.parse(text).toLocalDateTime() }.getOrNull()
        ?: runCatching { LocalDate.parse(text.take(10)).atStartOfDay() }.getOrNull()
