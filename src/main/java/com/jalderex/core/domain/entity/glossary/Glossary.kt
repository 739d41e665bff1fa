/*
 * Holds the glossary as nullable maps from a key to its GenericItem, one map per category, with
 * amenities typed as AmenityItem. Each map stays null until something assigns it. The lookup
 * methods turn a key or a text into a Pair or an item. Most fall back to a fresh empty
 * GenericItem, so only getBusinessTypeGenericItem and toAmenityItems can return null. The two
 * translate methods choose by filter name: a fixed string, the value itself, or a comma-handling
 * extension given the matching map. Names they don't list give null.
 */
package com.jalderex.core.domain.entity.glossary

import com.jalderex.core.domain.ext.translateToGenericItemsKeysWithComma
import com.jalderex.core.domain.ext.translateToGenericItemsValuesWithComma

class Glossary {
    var constructionStatus: Map<String, GenericItem>? = null
    var period: Map<String, GenericItem>? = null
    var displayAddress: Map<String, GenericItem>? = null
    var unitType: Map<String, GenericItem>? = null
    var unitSubType: Map<String, GenericItem>? = null
    var amenities: Map<String, AmenityItem>? = null
    var categories: Map<String, GenericItem>? = null
    var propertyType: Map<String, GenericItem>? = null
    var listingStatus: Map<String, GenericItem>? = null
    var states: Map<String, GenericItem>? = null
    var businessType: Map<String, GenericItem>? = null
    var listingType: Map<String, GenericItem>? = null
    var publicationType: Map<String, GenericItem>? = null

    /**
     * The key is always echoed back. A hit gives (key, stored item), and a null map or a missing
     * key gives (key, new empty GenericItem), so an absent "X" yields ("X", GenericItem()).
     */
    fun getPublicationType(key: String): Pair<String, GenericItem> {
        this.publicationType.let {
            return it?.let { (it[key] ?.let { item -> Pair(key, item) } ?: Pair(key, GenericItem())) } ?: Pair(key, GenericItem())
        }
    }

    /**
     * Despite the parameter name, this looks up by map key and returns null when the map is unset
     * or has no such key.
     */
    fun getBusinessTypeGenericItem(value: String): GenericItem? = this.businessType?.get(value)

    /**
     * Searches by each item's singular text, not by key, using an exact case-sensitive match. It
     * returns the first matching entry in the map's iteration order, and a null state, an unset
     * map or no match all give ("", GenericItem()).
     */
    fun getState(state: String?): Pair<String, GenericItem> {
        return state?.let { states?.filter { it.value.singular.contentEquals(state) }
                                ?.toList()
                                ?.firstOrNull() ?: Pair("", GenericItem())
        } ?: Pair("", GenericItem())
    }

    /**
     * Unlike getPublicationType, a miss does not echo the key: an unset map or an unknown key
     * returns the fixed key "ConstructionStatus_NONE" with an empty item.
     */
    fun getConstructionStatus(key: String): Pair<String, GenericItem> {
        this.constructionStatus.let {
            return it?.let { (it[key] ?.let { item -> Pair(key, item) } ?: Pair("ConstructionStatus_NONE", GenericItem())) } ?: Pair("ConstructionStatus_NONE", GenericItem())
        }
    }

    /**
     * Tries unitType first, then unitSubType, so a key present in both resolves to the unitType
     * entry. A miss in both, or both unset, gives a default item with empty texts.
     */
    fun getUnitTypeTranslation(value: String): GenericItem {
        return this.unitType?.let{ it[value] } ?: this.unitSubType?.let { it[value] } ?: GenericItem()
    }

    /**
     * Keeps the order of values, drops keys with no amenity and keeps repeats, so ["a","zz","a"]
     * with only "a" known gives two items. It returns null only when amenities is unset, and empty
     * input gives an empty list.
     */
    fun toAmenityItems(values: List<String>): List<AmenityItem>? {
        return amenities?.let { it ->
            values.mapNotNull { key ->
                it[key]
            }.toList()
        }
    }

    // Maps a filter's displayed value back to the glossary keys; null for unknown filters
    fun translateToGenericItemsKeys(key: String, value: String): String? {
        // rentalPeriod ignores the value and always returns all three keys. The virtual tour flags
        // compare in upper case against the literal, so "sim" or "Sim" become "true" and anything
        // else passes through unchanged, as do stamps other than the one literal.
        return when (key) {
            "rentalPeriod" -> "DAILY,WEEKLY,YEARLY"
            "business" -> value.translateToGenericItemsKeysWithComma(businessType)
            "hasVirtualTour", "hasVideosOrVirtualTour" -> if (value.uppercase() == "SIM") "true" else value
            "stamps" -> if (value == "Aluguel Datazap") "DATAZAP_APPROVED_RENTAL" else value
            "unitType" -> value.translateToGenericItemsKeysWithComma(unitType)
            "amenities" -> value.translateToGenericItemsKeysWithComma(amenities)
            "listingType" -> value.translateToGenericItemsKeysWithComma(listingType)
            else -> null
        }
    }

    // Maps a filter's keys to their displayed values; null for unknown filters
    fun translateToGenericItemsValues(key: String, value: String): String? {
        // Price, area, room-count and flag filters pass through unchanged, and rentalPeriod and
        // transportNearBy return fixed text whatever the value. Both unitTypes and unitType read
        // the unitType map, whereas translateToGenericItemsKeys accepts only unitType.
        return when (key) {
            "priceMin", "priceMax",
            "priceMinCondo", "priceMaxCondo",
            "rentalTotalPriceMin", "rentalTotalPriceMax",
            "totalAreasMin", "totalAreasMax",
            "usableAreasMin", "usableAreasMax",
            "bedrooms", "bathrooms", "parkingSpaces",
            "warranties", "hasVirtualTour", "hasVideosOrVirtualTour" -> value
            "rentalPeriod" -> "Diária,Semanal,Anual"
            "business" -> value.translateToGenericItemsValuesWithComma(businessType)
            "transportNearBy" -> "true"
            "unitTypes", "unitType" -> value.translateToGenericItemsValuesWithComma(unitType)
            "amenities" -> value.translateToGenericItemsValuesWithComma(amenities)
            "listingType" -> value.translateToGenericItemsValuesWithComma(listingType)
            else -> null
        }
    }
}
