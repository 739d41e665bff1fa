/*
 * Names two listing kinds, each with an uppercase value that matches its constant name and a
 * Portuguese URL word from getUrlTranslation, the same two-string shape as BusinessType.
 * getEntries returns both constants as Kotlin EnumEntries in declaration order.
 */
package com.jalderex.core.domain.entity.filters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListingType {
    DEVELOPMENT("DEVELOPMENT", "lancamentos"),
    USED("USED", "usados");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    private final String urlTranslation;

    ListingType(String value, String urlTranslation) {
        this.value = value;
        this.urlTranslation = urlTranslation;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getUrlTranslation() {
        return urlTranslation;
    }

    public final String getValue() {
        return value;
    }
}
