package com.brimeria.ldp.ext

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.brimeria.ldp.entity.amenity.LDPAmenityItem
import com.brimeria.ldp.entity.amenity.LDPGenericItem
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.entity.listing.LDPVideo
import com.brimeria.ldp.ui.theme.bigSpacing
import com.brimeria.ldp.ui.theme.ldpColors
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Adds an [LDPAmenityItem] to this list, described by [singularDescription]
 * and [pluralDescription] and identified by [id].
 */
internal fun ArrayList<LDPGenericItem>.addAmenity(
    singularDescription: String,
    pluralDescription: String,
    id: String
) {
    val item = LDPAmenityItem(true, true, false, null, id)
    item.setSingular(singularDescription)
    item.setPlural(pluralDescription)
    add(item)
}

/**
 * Fills the URL template placeholders; for example "{action}/{width}x{height}" becomes
 * "fit-in/870x653".
 */
internal fun formatImageUrl(width: Int, height: Int, url: String): String {
    return url.replace("{action}", "fit-in")
        .replace("{width}", width.toString())
        .replace("{height}", height.toString())
}

/**
 * Floor plans and images keep their order in medias, and both are sized to 870x653.
 */
internal fun LDPListing.getFloorPlanAndImageUrls(): List<String> =
    this.medias.filter { it.type == "FLOOR_PLAN" || it.type == "IMAGE" }
        .map { formatImageUrl(870, 653, it.url) }


internal fun LDPListing.getImageUrls(): List<String> =
    this.medias.filter { it.type == "IMAGE" }.map { formatImageUrl(870, 653, it.url) }

/**
 * Yields the URL of the first VIDEO media, or null when there is none.
 */
internal fun LDPListing.getFirstVideoUrl(): String? =
    this.medias.filter { it.type == "VIDEO" }
        .mapIndexed { index, it -> LDPVideo(it.url, index == 0) }
        .firstOrNull()?.url

/**
 * A null or zero latitude or longitude both count as missing coordinates.
 */
internal fun LDPListing?.hasCoordinates(): Boolean =
    (this?.address?.point?.lat ?: 0.0) != 0.0 && (this?.address?.point?.lon ?: 0.0) != 0.0

internal fun String?.formatCurrency(): String? {

    return if (this.isNullOrEmpty())
        null
    else {
        val numberFormat = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        // Drops the cents, so "1500.6" formats as "R$ 1.501".
        numberFormat.maximumFractionDigits = 0
        val number = if (this.isEmpty()) 0.0 else this.toDouble()
        // The pt-BR format puts a non-breaking space after "R$", and this turns it into a plain
        // space.
        numberFormat.format(number).replace("\u00A0", " ")
    }
}

internal fun Modifier.shimmer(): Modifier = composed {
    placeholder(
        visible = true,
        highlight = PlaceholderHighlight.shimmer(ldpColors.shimmerBackground),
        color = ldpColors.shimmerColor,
        shape = RoundedCornerShape(bigSpacing)
    )
}

/**
 * Two or more words give their first letters, so "Ana Maria Souza" becomes "AM". A single word
 * gives its first two characters, so "Ana" becomes "An".
 */
internal fun String.toInitials(): String {
    val parts = trim().split(" ")
        .filter { it.isNotEmpty() }
    return if (parts.size >= 2) {
        parts.take(2).joinToString("") { word: String ->
            word.first().toString()
        }
    } else {
        trim().take(2)
    }
}

/**
 * Extension function to parse a String representation in ISO 8601 format
 * into epoch milliseconds (Unix time in milliseconds)
 *
 * Attempts to parse the string as a ZonedDateTime, keeping its offset or zone,
 * then returns the corresponding epoch milliseconds.
 *
 * Returns null if the string cannot be parsed.
 *
 * @return Epoch milliseconds as [Long] or null if parsing fails
 */
internal fun String.parseToEpochMillis(): Long? {
    val dateTime = try {
        // The text must carry an offset or zone for this formatter to accept it. Any parse failure
        // is caught, so the function never throws.
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_ZONED_DATE_TIME)
    } catch (e: Exception) {
        null
    }
    return dateTime
        ?.withZoneSameInstant(ZoneOffset.UTC)
        ?.toInstant()
        ?.toEpochMilli()
}
