/*
 * Lists the periods a card's rent can cover: daily, weekly or monthly.
 */
package com.brimeria.zap.views.listingcard.entity;

public enum CardRentPeriod {
    DAILY("DAILY"),
    WEEKLY("WEEKLY"),
    MONTHLY("MONTHLY");

    private final String value;

    CardRentPeriod(String value) {
        this.value = value;
    }
}
