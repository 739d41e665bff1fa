/*
 * Gson type adapter that writes a LocalDate as an ISO yyyy-MM-dd string and reads that form back.
 */
package com.jalderex.analytics.common

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter : TypeAdapter<LocalDate>() {
    override fun write(out: JsonWriter, value: LocalDate?) {
        out.value(DateTimeFormatter.ISO_LOCAL_DATE.format(value))
    }

    override fun read(input: JsonReader): LocalDate {
        // Reads the next token as a string. LocalDate.parse accepts only the ISO yyyy-MM-dd form
        // and throws DateTimeParseException on anything else.
        return LocalDate.parse(input.nextString())
    }
}
