/*
 * Reads typed filter values from a string-keyed map, such as amenities, queries, business type,
 * prices and unit types. Missing or wrongly typed entries mostly fall back to empty, zero, false
 * or SALE. The file also holds Compose helpers for clicks without a ripple and for showing
 * snackbars, plus a title joiner with an overflow count.
 */
package com.jalderex.filter.common.ext

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityType
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.filter.livingspaces.domain.models.LivingSpaceItem
import com.jalderex.filter.unittype.domain.UnitTypeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.resources2.FilterStrings

/**
 * The interaction source is remembered per call site, and indication null removes the visual press
 * feedback.
 */
@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )

// Keeps only entries whose value is set: non-empty text, positive numbers and true flags.
@Suppress("UNCHECKED_CAST")
fun <K> Map<K, Any?>.filterActiveEntries(): Map<K, Any> = filterValues { value ->
    when (value) {
        // The else branch keeps other types such as a Long 0, because its text "0" is not empty;
        // after nulls are dropped, the cast to non-null values holds.
        null -> false
        is String -> value.isNotEmpty()
        is Int -> value > 0
        is Boolean -> value
        else -> value.toString().isNotEmpty()
    }
}.toMutableMap() as Map<K, Any>

fun Map<String, Any?>.selectedAmenities(amenities: List<AmenityItem>): List<AmenityItem> {
    val amenitiesIds = (this["amenities"] as? String)?.split(",") ?: emptyList()
    // Each non-empty "q" term becomes a QUERY item and is appended after the matched amenities,
    // which keep the order of the amenities argument.
    val queries = (this["q"] as? String)?.split(",")
        ?.filter { it.isNotEmpty() }
        ?.map { AmenityItem(it, it, "", 0, AmenityType.QUERY, true) } ?: emptyList()
    return amenities.filter { amenitiesIds.contains(it.id) && it.amenityType == AmenityType.AMENITY } + queries
}

/**
 * Any other value, including a missing entry whose toString is "null", gives SALE.
 */
fun Map<String, Any?>.businessTypeOf() =
    if (get("business").toString() == BusinessType.RENTAL.value) BusinessType.RENTAL else BusinessType.SALE

fun Map<String, Any?>.livingSpaceItems() = listOfNotNull(
    "bedrooms".livingSpaceTitleRes()?.let {
        LivingSpaceItem(
            "bedrooms",
            "",
            this["bedrooms"] as String? ?: ""
        )
    },
    "bathrooms".livingSpaceTitleRes()?.let {
        LivingSpaceItem(
            "bathrooms",
            "",
            this["bathrooms"] as String? ?: ""
        )
    },
    "parkingSpaces".livingSpaceTitleRes()?.let {
        LivingSpaceItem(
            "parkingSpaces",
            "",
            this["parkingSpaces"] as String? ?: ""
        )
    }
)

@StringRes
fun String.livingSpaceTitleRes(): Int? = when (this) {
    "bedrooms" -> FilterStrings.filter_living_spaces_bedrooms
    "bathrooms" -> FilterStrings.filter_living_spaces_bathrooms
    "parkingSpaces" -> FilterStrings.filter_living_spaces_parking_spaces
    else -> null
}

/**
 * A value that is not an Int, such as a Long, reads as 0.
 */
fun Map<String, Any?>.priceMaxValue() = (this["priceMax"] as? Int).intOrZero()
fun Map<String, Any?>.priceMinValue() = (this["priceMin"] as? Int).intOrZero()
fun Map<String, Any?>.isRentTotalPrice() = (this["rentTotalPrice"] as? Boolean) ?: false
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.unitTypesSelected() = (this["selectedUnitTypes"] as? List<UnitTypeItem>).orEmpty()
    .filter { it.isSelected }
fun hasValue(state: MutableState<out Any?>) = state.value != null
/**
 * Only a Boolean true counts; other non-null values are false here but true for hasValue.
 */
fun isTrueValue(state: MutableState<out Any?>) = state.value == true

fun CoroutineScope.launchSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    duration: SnackbarDuration = SnackbarDuration.Short
) {
    // launch returns at once while showSnackbar suspends in the scope until the snackbar is
    // dismissed.
    launch { snackbarHostState.showSnackbar(message, duration = duration) }
}

fun Int?.intOrZero() = this ?: 0
fun removeIfPresent(key: String, map: MutableMap<String, Any?>) {
    if (map.containsKey(key)) map.remove(key)
}

// Joins the titles while the text stays within 35 characters; titles left out are counted as "+N".
fun List<String>.joinWithOverflowCount(): String {
    // Counts the titles that were dropped for not fitting.
    var itemLimit = 0
    val items = mutableListOf<String>()
    this.mapIndexed { index, title ->
        items.add(title)
        val currentTitles = items.joinToString()
        // Example: "Swimming pool area" (18) and ", Garden" (26) fit, but ", Rooftop terrace"
        // reaches 43, so that title is dropped and the result is "Swimming pool area, Garden, +1".
        // A later shorter title can still fit.
        if (currentTitles.length > 35) {
            items.remove(title)
            itemLimit++
        }
        // "+N" is added only at the last index and is not counted against the limit; an empty list
        // gives an empty string.
        if (index == this.size - 1 && itemLimit != 0) {
            items.add("+$itemLimit")
        }
    }
    return items.joinToString()
}
