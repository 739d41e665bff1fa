/*
 * Holds two private int constants: RADIX_LENGTH of 36 and START_INDEX of 2.
 */
package com.jalderex.core.data.repository.searchid;

public final class SearchIdRepositoryImplKt {
    private static final int RADIX_LENGTH = 36;
    private static final int START_INDEX = 2;
}
