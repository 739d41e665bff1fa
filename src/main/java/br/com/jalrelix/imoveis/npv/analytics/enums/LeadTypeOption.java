/*
 * Lists four lead channels and exposes them through one cached Kotlin EnumEntries list, built from
 * values() when the class initializes.
 */
package br.com.jalrelix.imoveis.npv.analytics.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LeadTypeOption {
    PHONE,
    EMAIL,
    CHAT,
    WHATSAPP;

    private static final EnumEntries<LeadTypeOption> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LeadTypeOption> getEntries() {
        return $ENTRIES;
    }
}
