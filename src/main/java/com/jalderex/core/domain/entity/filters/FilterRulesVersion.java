/*
 * Names the two filter rules versions, V2 and V3, each with a lowercase string value; getEntries
 * returns both as Kotlin EnumEntries in declaration order.
 */
package com.jalderex.core.domain.entity.filters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterRulesVersion {
    V2("v2"),
    V3("v3");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    FilterRulesVersion(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
