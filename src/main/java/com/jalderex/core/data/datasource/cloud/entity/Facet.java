/*
 * Enum of facets, each tied to the lowercase name the API uses.
 */
package com.jalderex.core.data.datasource.cloud.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Facet {
    /**
     * The API string differs from the constant name only in case, so send getActualName(), not
     * name().
     */
    AMENITIES("amenities");
    
    /**
     * Built once from values() so that getEntries() hands out the same list each time.
     */
    private static final EnumEntries<Facet> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String actualName;

    Facet(String actualName) {
        this.actualName = actualName;
    }

    public static EnumEntries<Facet> getEntries() {
        return $ENTRIES;
    }

    public final String getActualName() {
        return this.actualName;
    }
}
