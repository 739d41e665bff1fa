/*
 * Enumerates location suggestion kinds, each carrying a lowercase string value from getValue;
 * getEntries exposes all ten constants as Kotlin EnumEntries in declaration order.
 */
package com.jalderex.core.domain.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationSuggestionType {
    ACCOUNT("account"),
    CITY("city"),
    NEIGHBORHOOD("neighborhood"),
    STATE("state"),
    STREET("street"),
    POIS("pois"),
    MAP("map"),
    /**
     * The value has no separator, mylocation, unlike the constant name.
     */
    MY_LOCATION("mylocation"),
    CONDOMINIUM("condominium"),
    /**
     * NONE is the one constant whose value is an empty string.
     */
    NONE("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    LocationSuggestionType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
