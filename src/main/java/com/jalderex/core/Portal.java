/*
 * Lists two portals, each holding four strings set in the order value, alias, source, xDomain. A
 * switch over the constant gives each portal its product code.
 */
package com.jalderex.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Portal {
    VIVA_REAL("mobile", "VR_BR", "vivareal", "www.listings-one.example"), ZAP("mobile-zap", "ZAP_BR", "zap", "www.listings-two.example");

    private final String value;

    private final String alias;

    private final String source;

    private final String xDomain;

    private Portal(String value, String alias, String source, String xDomain) {
        this.value = value;
        this.alias = alias;
        this.source = source;
        this.xDomain = xDomain;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getXDomain() {
        return this.xDomain;
    }

    public final String getProduct() {
        switch(this) {
        case VIVA_REAL:
            return "ZAP_VIVAREAL";
        case ZAP:
            return "ZAP_IMOVEIS";
        default:
            // Both declared constants return above, so only a constant with no case here would
            // reach this throw.
            throw new NoWhenBranchMatchedException();
        }
    }

    public static EnumEntries<Portal> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() when the class loads, and returned unchanged by getEntries.
     */
    private static final EnumEntries<Portal> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
