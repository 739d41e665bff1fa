/*
 * Enum of the two targets that review feedback can be about, with no extra data.
 */
package com.jalderex.core.data.datasource.cloud.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReviewRequestFeedbackType {
    ADVERTISER,
    LISTING;

    /**
     * Cached entries list, created once from values().
     */
    private static final EnumEntries<ReviewRequestFeedbackType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReviewRequestFeedbackType> getEntries() {
        return $ENTRIES;
    }
}
