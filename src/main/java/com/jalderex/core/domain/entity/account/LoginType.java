/*
 * Lists login methods, each carrying a string value identical to its constant name, NONE included;
 * getEntries returns the four constants as Kotlin EnumEntries, in declaration order.
 */
package com.jalderex.core.domain.entity.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginType {
    EMAIL("EMAIL"),
    GOOGLE("GOOGLE"),
    FACEBOOK("FACEBOOK"),
    NONE("NONE");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    LoginType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
