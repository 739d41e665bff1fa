/*
 * Holds the filter screen's state in three StateFlows: unit types, the amenity selection and the
 * selected filter map. Each is exposed read-only, while its mutable flow stays internal so that
 * extension functions such as loadInitialAmenities can write to it. updateFilter writes the filter
 * map by replacing it with a changed copy.
 */
package com.jalderex.filter.ui

import com.jalderex.filter.unittype.domain.UnitTypeItem
import analytics.FilterAnalytics
import androidx.lifecycle.ViewModel
import com.jalderex.filter.CoroutineContextProvider
import com.jalderex.filter.amenities.selector.AmenitySelection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.FilterRepository

class FilterViewModel(
    val repository: FilterRepository,
    val analytics: FilterAnalytics,
    val contextProvider: CoroutineContextProvider
) : ViewModel() {

    internal val mutableUnitTypes = MutableStateFlow<List<UnitTypeItem>>(emptyList())
    val unitTypes = mutableUnitTypes.asStateFlow()

    internal val mutableAmenities = MutableStateFlow(AmenitySelection(emptyList(), emptyList()))
    val amenities = mutableAmenities.asStateFlow()

    /**
     * The map starts as a LinkedHashMap, and toMutableMap also returns a LinkedHashMap, so keys
     * keep the order in which they were first added.
     */
    internal val mutableSelectedFilters = MutableStateFlow<Map<String, Any>>(LinkedHashMap())
    val selectedFilters = mutableSelectedFilters.asStateFlow()

    // A null or blank-as-string value removes the key from the selected filters.
    fun updateFilter(value: Any?, key: String) {
        // update applies the lambda atomically and retries it if another writer changed the value
        // in the meantime. Because each change builds a new map, collectors see a new instance
        // rather than the old one mutated in place.
        mutableSelectedFilters.update { filters ->
            filters.toMutableMap().apply {
                // Only the length of toString is checked, and the value itself is stored as given.
                // For example, ("", "q") removes "q", (3, "bedrooms") stores the Int 3, and a
                // string of spaces has a length above zero, so it is stored.
                if (value != null && value.toString().length > 0) {
                    put(key, value)
                } else {
                    remove(key)
                }
            }
        }
    }

}
