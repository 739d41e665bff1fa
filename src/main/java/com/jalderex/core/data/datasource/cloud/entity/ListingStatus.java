/*
 * Enum of listing statuses, each holding its API string.
 */
package com.jalderex.core.data.datasource.cloud.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * For all four constants the status string equals the constant's name().
 */
public enum ListingStatus {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    BLOCKED("BLOCKED"),
    /**
     * UNPARSED is the status stamped onto the listing built by buildUnparsedListing.
     */
    UNPARSED("UNPARSED");

    private static final EnumEntries<ListingStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String status;

    ListingStatus(String status) {
        this.status = status;
    }

    public static EnumEntries<ListingStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getStatus() {
        return this.status;
    }
}
