/*
 * Enumerates feature types, each carrying a string value equal to its constant name and read
 * through getValue, with all constants available from the cached getEntries list.
 */
package com.jalderex.core.domain.entity.seldavex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureType {

    ADVERTISER_RATING("ADVERTISER_RATING"),
    STAMP("STAMP"),
    SOCIAL("SOCIAL"),
    WHATSAPP("WHATSAPP");

    private static final EnumEntries<FeatureType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    FeatureType(String value) {
        this.value = value;
    }

    public static EnumEntries<FeatureType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
