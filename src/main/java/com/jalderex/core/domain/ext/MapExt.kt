/*
 * Extension functions that fill a mutable query-parameter map from FilterParams, using glossaries
 * passed in to turn internal keys and values into localized or URL forms. Each function changes
 * only its own entries, so callers can chain them on one map.
 */
package com.jalderex.core.domain.ext

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.addressState
import com.jalderex.core.domain.entity.filters.extensions.buildAddressQueryParam
import com.jalderex.core.domain.entity.filters.extensions.hasVirtualTour
import com.jalderex.core.domain.entity.glossary.GenericItem
import com.jalderex.core.domain.entity.glossary.Glossary

import java.util.Locale

private const val COMMA_SEPARATOR = ","

fun MutableMap<String, String>.addAddressesParameter(filterParams: FilterParams) {
    // The "onde" entry is added only when the address state is non-null and non-empty; otherwise
    // the map is left as it was.
    if (filterParams.addressState()?.isNotEmpty() == true) {
        put("onde", filterParams.buildAddressQueryParam())
    }
}

fun MutableMap<String, String>.addQueryParameters(
    deeplinkFilterGlossary: Map<String, String>,
    glossary: Glossary,
    filterParams: FilterParams
) {
    filterParams.toQueryMap().forEach { (key, value) ->
        val localizedKey = deeplinkFilterGlossary.filterValues { value -> value == key }.keys.firstOrNull()
        val localizedValue = when (localizedKey != null) {
            true -> glossary.translateToGenericItemsValues(key, value)
            else -> null
        }

        // An entry is skipped when it has no localized key or its translation is null.
        if (localizedKey != null && localizedValue != null) {
            put(localizedKey, localizedValue)
        }
    }
}

fun MutableMap<String, String>.addVirtualTourParameter(filterParams: FilterParams) {
    // Any result other than true removes the flag, so an earlier "visitaVirtual" entry does not
    // linger.
    when (filterParams.hasVirtualTour()) {
        true -> put("visitaVirtual", "true")
        else -> remove("visitaVirtual")
    }
}

fun MutableMap<String, String>.addUnitTypeQueryParameter(
    unitTypeUrlGlossary: Map<String, String>,
    filterParams: FilterParams
) {
    val queryKey = "unitTypesV3"
    // Only "unitTypesV3" is read; if it is missing or its translation is null, "tipos" is left
    // unchanged.
    filterParams
        .toQueryMap()
        .takeIf { it.containsKey(queryKey) }
        ?.get(queryKey)
        ?.translateToUrlUnitTypeValuesWithComma(unitTypeUrlGlossary)
        ?.let { put("tipos", it) }
}

/**
 * Compares case-insensitively against singular or plural and skips deprecated items; for example,
 * "casa" matches singular "Casa". A null map or no match gives null.
 */
fun Map<String, GenericItem>?.firstKeyOf(value: String) = this
    ?.filterValues { genericItem ->
        genericItem.deprecated.not() && (
            value.uppercase(Locale.ROOT) == genericItem.singular.uppercase(Locale.ROOT) ||
                value.uppercase(Locale.ROOT) == genericItem.plural.uppercase(Locale.ROOT)
            )
    }
    ?.keys
    ?.firstOrNull()

fun Map<String, String>.translateUnitTypesIfNecessary(
    unitTypeGlossary: Map<String, String>
): MutableMap<String, String> {
    // Works on a copy, so the receiver is never modified.
    var dataParameters = toMutableMap()

    dataParameters["unitTypes"]
        .splitToList()
        ?.run {
            // Collects glossary keys whose values appear in the split list, in the glossary's
            // iteration order. Input values with no match are dropped, but if nothing matches, the
            // original string is kept.
            val newValues = unitTypeGlossary.filterValues { value ->
                value in this
            }.map { it.key }

            if (newValues.any()) {
                dataParameters["unitTypes"] = newValues.joinToString(COMMA_SEPARATOR)
            }
        }

    return dataParameters
}
