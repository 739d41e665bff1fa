/*
 * Lists the brands the notification center serves, each with a lowercase value string, and maps
 * each brand to a separate product identifier through getProduct. The two strings differ in form:
 * for VIVA_REAL getValue gives vivareal while getProduct gives ZAP_VIVAREAL.
 */
package com.brimeria.notificationcenter.config;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** @noinspection SpellCheckingInspection*/
public enum Brand {
    ZAP_IMOVEIS("zapimoveis"),
    VIVA_REAL("vivareal"),
    GESTAO_PRO("gestaopro"),
    OLX("olx");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    Brand(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getProduct() {
        String product;
        switch (this) {
            case VIVA_REAL:
                product = "ZAP_VIVAREAL";
                break;
            case ZAP_IMOVEIS:
                product = "ZAP_IMOVEIS";
                break;
            case GESTAO_PRO:
                product = "ZAP_GESTAO_PRO";
                break;
            case OLX:
                product = "OLX";
                break;
            // Each current constant has its own case, so this is reached only if a constant is
            // added without one here; it then throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return product;
    }

    public final String getValue() {
        return this.value;
    }
}
