package com.brimeria.notificationcenter.extensions

import android.content.Context
import app.resources3.StringResources
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Formats a date string from ISO format to localized display format.
 * 
 * @param context Android context for accessing localized strings
 * @return Formatted date string or error message
 */
fun String.formatDate(context: Context): String {
    if (this.isBlank()) {
        return context.getString(StringResources.notification_date_error_invalid)
    }
    
    return try {
        val parsedDateTime = parseDateTime()
        val brazilZone = ZoneId.of(BRAZIL_ZONE_ID)
        // Today is taken in the same zone as the parsed value, so "today" and "yesterday" compare
        // São Paulo calendar days.
        val currentDate = ZonedDateTime.now(brazilZone).toLocalDate()

        val dateDisplay = formatRelativeDate(
            date = parsedDateTime.toLocalDate(),
            currentDate = currentDate,
            formattedDateTime = parsedDateTime,
            context = context
        )
        
        val time = parsedDateTime.format(TIME_FORMATTER)

        "$dateDisplay$BULLET_SEPARATOR$time"
        
    } catch (e: DateTimeParseException) {
        context.getString(StringResources.notification_date_error_invalid)
    } catch (e: Exception) {
        context.getString(StringResources.notification_date_error_formatting)
    }
}

/**
 * Parses ISO date-time string to ZonedDateTime in Brazil timezone.
 */
private fun String.parseDateTime(): ZonedDateTime {
    // The string carries no zone, so it is read as UTC and shifted to São Paulo; 02:30 UTC shows
    // as 23:30 the day before.
    return LocalDateTime
        .parse(this, DateTimeFormatter.ISO_DATE_TIME)
        .atZone(ZoneId.of("UTC"))
        .withZoneSameInstant(ZoneId.of(BRAZIL_ZONE_ID))
}

/**
 * Formats the date relative to current date (today, yesterday, or dd/MM format).
 */
private fun formatRelativeDate(
    date: LocalDate,
    currentDate: LocalDate,
    formattedDateTime: ZonedDateTime,
    context: Context
): String {
    return when {
        date.isEqual(currentDate) -> {
            context.getString(StringResources.notification_date_label_today)
        }
        date.isEqual(currentDate.minusDays(1)) -> {
            context.getString(StringResources.notification_date_label_yesterday)
        }
        else -> {
            // Any other day, including future ones, shows as day/month with no year.
            formattedDateTime.format(DAY_MONTH_FORMATTER)
        }
    }
}

private val TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm")
private val DAY_MONTH_FORMATTER = DateTimeFormatter.ofPattern("dd/MM")
private const val BULLET_SEPARATOR = " • "
private const val BRAZIL_ZONE_ID = "America/Sao_Paulo"
