/*
 * Holds one private int constant, VIEWED_IDS_LIMIT, whose value is 100.
 */
package com.jalderex.core.data.repository.viewedlistings;

public final class ViewedListingIdsRepositoryImplKt {
    private static final int VIEWED_IDS_LIMIT = 100;
}
