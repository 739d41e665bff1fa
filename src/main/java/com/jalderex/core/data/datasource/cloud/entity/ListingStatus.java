package com.jalderex.core.data.datasource.cloud.entity;

import kotlin.enums.a_2;

public enum ListingStatus {
    /**
     * Each status string equals its constant name. UNPARSED marks the placeholder listing built in
     * UnparsedListingKt.
     */
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    BLOCKED("BLOCKED"),
    UNPARSED("UNPARSED");

    private static final kt.a_2 $ENTRIES = a_2.a(values());
    private final String status;

    ListingStatus(String status) {
        this.status = status;
    }

    public static kt.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getStatus() {
        return this.status;
    }
}
