package com.jalderex.core.data.datasource.cloud.entity;

import kotlin.enums.a_2;

public enum ReviewRequestFeedbackType {
    ADVERTISER,
    LISTING;

    /**
     * Computed once at class load from values(), in declaration order.
     */
    private static final kt.a_2 $ENTRIES = a_2.a(values());

    public static kt.a_2 getEntries() {
        return $ENTRIES;
    }
}
