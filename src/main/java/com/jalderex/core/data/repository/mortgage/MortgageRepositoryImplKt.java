/*
 * Holds one public string constant, "mortgage_rules", named as a file name.
 */
package com.jalderex.core.data.repository.mortgage;

public final class MortgageRepositoryImplKt {
    public static final String FILENAME_MORTGAGE_RULES = "mortgage_rules";
}
