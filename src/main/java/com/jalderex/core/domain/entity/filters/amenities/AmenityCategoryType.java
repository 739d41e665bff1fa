/*
 * Lists amenity category types, now only OUTRAS, and exposes them through getEntries as one
 * EnumEntries list built once from values().
 */
package com.jalderex.core.domain.entity.filters.amenities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AmenityCategoryType {
    OUTRAS("Outras");

    private static final EnumEntries<AmenityCategoryType> ENTRIES = EnumEntriesKt.enumEntries(values());

    AmenityCategoryType(String value) {
    }

    public static EnumEntries<AmenityCategoryType> getEntries() {
        return ENTRIES;
    }
}
