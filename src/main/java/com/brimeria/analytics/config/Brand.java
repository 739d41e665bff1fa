package com.brimeria.analytics.config;

import kotlin.enums.a_2;

public enum Brand {
    /**
     * getValue returns this lowercase string, which differs from name(); Zap maps to "zapimoveis".
     */
    Olx("olx"),
    Zap("zapimoveis"),
    VivaReal("vivareal"),
    DataZap("datazap");

    private static final kt.a_2 entries = a_2.a(values());
    private final String value;

    Brand(String str) {
        this.value = str;
    }

    public static kt.a_2 getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
