/*
 * Holds two private count values, 1 for has-count and 0 for has-not-count.
 */
package com.jalderex.core.domain.interactor.filters;

public final class GetFilterAppliedCountInteractorKt {
    private static final int HAS_COUNT_VALUE = 1;
    private static final int HAS_NOT_COUNT_VALUE = 0;
}
