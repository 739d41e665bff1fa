/*
 * Builds a Glossary from a JSON object whose top-level "items" object holds one section per
 * glossary kind, and each section has its own "items" object keyed by id. jsonToGlossary fills
 * each Glossary field from one section: amenities become AmenityItem maps, the rest become
 * GenericItem maps, and all are keyed by the JSON member name.
 */
package com.jalderex.core.domain.mapper

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jalderex.core.domain.entity.glossary.AmenityItem
import com.jalderex.core.domain.entity.glossary.GenericItem
import com.jalderex.core.domain.entity.glossary.Glossary

fun getEntrySet(rootObject: JsonObject, memberName: String): MutableSet<MutableMap.MutableEntry<String, JsonElement>> {
    // Walks items, then memberName, then items; a missing or non-object member at any level throws
    // instead of yielding an empty set.
    return rootObject["items"].asJsonObject[memberName].asJsonObject["items"].asJsonObject.entrySet()
}

fun jsonToGlossary(json: JsonObject): Glossary {
    return Glossary().apply {
        amenities = toAmenities(json, "amenity")
        businessType = toGenericItemType(json, "businessType")
        constructionStatus = toGenericItemType(json, "constructionStatus")
        displayAddress = toGenericItemType(json, "displayAddress")
        listingStatus = toGenericItemType(json, "listingStatus")
        listingType = toGenericItemType(json, "listingType")
        publicationType = toGenericItemType(json, "publicationType")
        period = toGenericItemType(json, "period")
        propertyType = toGenericItemType(json, "propertyType")
        unitType = toGenericItemType(json, "unitType")
        unitSubType = toGenericItemType(json, "unitSubType")
        categories = toGenericItemType(json, "categories")
        states = toGenericItemType(json, "state")
    }
}

fun toAmenities(rootObject: JsonObject, memberName: String): Map<String, AmenityItem> =
    getEntrySet(rootObject, memberName)
        .asSequence()
        .map {
            // The key is written into the element as "id" before parsing, so the parsed item sees
            // it; this changes the caller's JsonObject.
            it.value.asJsonObject.addProperty("id", it.key)
            Pair(it.key, Gson().fromJson(it.value, AmenityItem::class.java))
        }
        .toMap()

fun toGenericItemType(rootObject: JsonObject, memberName: String): Map<String, GenericItem> =
    getEntrySet(rootObject, memberName)
        .asSequence()
        .map { Pair(it.key, Gson().fromJson(it.value, GenericItem::class.java)) }
        .toMap()
