/*
 * Rent periods for result-page listing cards, each holding its constant name as text.
 */
package com.jallelin.resultpage.domain;

public enum ListingCardRentPeriod {
    DAILY("DAILY"),
    WEEKLY("WEEKLY"),
    MONTHLY("MONTHLY");

    private final String value;

    ListingCardRentPeriod(String value) {
        this.value = value;
    }
}
