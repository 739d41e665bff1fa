package com.brimeria.lead.model;

import kotlin.enums.a_2;

public enum ValidatorType {
    PHONE_NUMBER,
    EMPTY,
    EMAIL,
    MESSAGE,
    NONE;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final kt.a_2 $ENTRIES = a_2.a(values());

    public static kt.a_2 getEntries() {
        return $ENTRIES;
    }
}
