/*
 * Card kinds, each with a text label; RESULT_PAGE's label has a space.
 */
package com.brimeria.zap.views.listingcard.entity;

public enum CardType {
    RESULT_PAGE("RESULT PAGE"),
    HEADER("HEADER"),
    MAP("MAP"),
    DISCOVER("DISCOVER");

    private final String value;

    CardType(String value) {
        this.value = value;
    }
}
