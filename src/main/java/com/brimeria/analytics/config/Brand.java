/*
 * Four brands, each paired with the lowercase string that getValue returns. getEntries exposes an
 * EnumEntries list that is built once from values().
 */
package com.brimeria.analytics.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Brand {
    Olx("olx"),
    Zap("zapimoveis"),
    VivaReal("vivareal"),
    DataZap("datazap");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    Brand(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
