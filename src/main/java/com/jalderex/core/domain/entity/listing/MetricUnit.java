/*
 * Enumerates the two distance units, kilometer and meter, and exposes them through getEntries as
 * one EnumEntries list built once.
 */
package com.jalderex.core.domain.entity.listing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MetricUnit {
    KILOMETER,
    METER;

    private static final EnumEntries<MetricUnit> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MetricUnit> getEntries() {
        return ENTRIES;
    }
}
