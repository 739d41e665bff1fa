/*
 * Holds a public totalPrice key, a private semicolon address separator and a public int nearby
 * distance.
 */
package com.jalderex.core.domain.entity.filters;

public final class FilterUrlKt {
    public static final String TOTAL_PRICE_KEY = "totalPrice";

    private static final String ADDRESS_URL_SEPARATOR = ";";

    // Kilometer Distance for Near by.
    public static final int KILOMETER_DISTANCE_NEAR_BY = 2;
}
