/*
 * Lists the business kinds of a listing card: sale or rental.
 */
package com.brimeria.zap.views.listingcard.entity;

public enum CardBusinessType {
    SALE("SALE"),
    RENTAL("RENTAL");

    private final String value;

    CardBusinessType(String value) {
        this.value = value;
    }
}
