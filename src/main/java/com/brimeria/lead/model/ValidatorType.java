/*
 * Enumerates the kinds of input validation, including NONE for fields that need no check, and
 * exposes them as an EnumEntries list built once from values().
 */
package com.brimeria.lead.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidatorType {
    PHONE_NUMBER,
    EMPTY,
    EMAIL,
    MESSAGE,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
