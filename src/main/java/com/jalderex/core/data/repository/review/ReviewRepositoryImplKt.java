/*
 * Holds one private string constant, MODE, whose value is "multiple".
 */
package com.jalderex.core.data.repository.review;

public final class ReviewRepositoryImplKt {
    private static final String MODE = "multiple";
}
