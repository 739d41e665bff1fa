/*
 * Holds one private string constant for a not-found review status.
 */
package com.jalderex.core.domain.interactor.review;

public final class GetReviewStatusInteractorKt {
    private static final String STATUS_NOT_FOUND = "NOT_FOUND";
}
