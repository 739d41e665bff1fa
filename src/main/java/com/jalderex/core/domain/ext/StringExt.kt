/*
 * String helpers for search URLs and comma-separated values: they strip path segments, read the
 * amenities parameter, split and trim lists, and map each comma-separated key through a lookup.
 * The three translate functions share splitJoinWithAction and differ only in the lookup they pass,
 * and keys the lookup can't resolve are dropped.
 */
package com.jalderex.core.domain.ext

import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.filters.BusinessType
import com.jalderex.core.domain.entity.filters.ListingType
import com.jalderex.core.domain.entity.glossary.GenericItem
import java.text.Normalizer

private const val AMENITIES_QUERY_PARAMETER = "amenities="

private const val URL_QUERY_PARAMETERS_SEPARATOR = "&"

private const val BAR_SEPARATOR = "/"

private const val COMMA_SEPARATOR = ","

fun String.toLocationSuggestionType(): LocationSuggestionType {
    // Matching is exact and case-sensitive; any unmatched text, including an empty string, falls
    // back to NONE.
    return LocationSuggestionType.values().firstOrNull { it.value == this } ?: LocationSuggestionType.NONE
}

/**
 * Returns null both for a null receiver and when toString throws any Throwable.
 */
fun Any?.toStringOrNull() = try {
    this?.toString()
} catch (e: Throwable) {
    null
}

// Strips diacritics and lowercases the text
internal fun String.normalize(): String {
    val nonAcentuatedPattern = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    // NFD splits an accented letter into its base letter plus combining marks, so the regex can
    // drop the marks: "São" becomes "sao".
    val normalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
    return nonAcentuatedPattern.replace(normalizedString, "").lowercase()
}

fun String?.splitToList(separator: String = COMMA_SEPARATOR): List<String>? {
    // An empty receiver yields a one-element list holding "", not an empty list.
    return this?.split(separator)?.map { it.trim() }
}

fun String?.runIfHasValue(action: (String) -> Unit) {
    if (this != null && this.isNotEmpty()) {
        action(this)
    }
}

/**
 * Each replace removes every occurrence, and for the business and listing segments it removes both
 * enclosing slashes too.
 */
fun String.removeBusinessTypePath(): String {
    return this
        .replace("${BAR_SEPARATOR}${BusinessType.SALE.urlTranslation}$BAR_SEPARATOR", "")
        .replace("${BAR_SEPARATOR}${BusinessType.RENTAL.urlTranslation}$BAR_SEPARATOR", "")
        .replace(
            "${BAR_SEPARATOR}${ListingType.DEVELOPMENT.urlTranslation}$BAR_SEPARATOR",
            ""
        )
        .replace("imoveis/", "")
}

fun String.sanitizePath() = if (this.startsWith("/")) this.substring(1) else this

fun String.getAmenitiesFromUrl(): List<String>? {
    return if (this.contains(AMENITIES_QUERY_PARAMETER)) {
        // E.g. "q?amenities=POOL, GYM&page=2" keeps the text after the key, cuts at "&" and then
        // at "/", and gives [POOL, GYM].
        substringAfter(AMENITIES_QUERY_PARAMETER)
            .substringBefore(URL_QUERY_PARAMETERS_SEPARATOR)
            .substringBefore(BAR_SEPARATOR)
            .splitToList()
    } else {
        null
    }
}

/**
 * A null receiver, or an index past the last part, gives "".
 */
fun String?.getValueFromAddressOrEmpty(index: Int) = (splitToList()?.getOrNull(index) ?: "")

fun String?.getValueFromAddressOrNull(index: Int) = splitToList()?.getOrNull(index)

fun String.splitJoinWithAction(getItem: (String) -> String?): String {
    // Parts are not trimmed here, and a part whose lookup returns null is dropped: "a,b,c" where
    // only b resolves gives "b".
    val keysUpdated = split(COMMA_SEPARATOR).mapNotNull {
        getItem(it)
    }

    return keysUpdated.joinToString(",")
}

fun String.translateToUrlUnitTypeValuesWithComma(unitTypeUrlMap: Map<String, String>) =
    splitJoinWithAction {
        unitTypeUrlMap[it]
    }

fun String.translateToGenericItemsKeysWithComma(genericItemMap: Map<String, GenericItem>?) =
    splitJoinWithAction {
        genericItemMap.firstKeyOf(it.trim())
    }

fun String.translateToGenericItemsValuesWithComma(genericItemMap: Map<String, GenericItem>?) =
    splitJoinWithAction {
        when {
            // Two keys get fixed labels, compared case-insensitively; any other part uses the
            // singular of the entry whose key equals it exactly.
            it.uppercase() == "PETS_ALLOWED".uppercase() -> {
                "Aceita pets"
            }
            it.uppercase() == "BALCONY".uppercase() -> {
                "Varanda/Sacada"
            }
            else -> genericItemMap?.entries?.firstOrNull { pair ->
                pair.key == it
            }?.value?.singular
        }
    }
