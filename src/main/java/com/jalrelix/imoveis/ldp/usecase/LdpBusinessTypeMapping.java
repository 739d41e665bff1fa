/*
 * Builds the lookup table that a Java switch over LDPBusinessType uses. The array is indexed by
 * each constant's ordinal, and the entry gives the case number to jump to.
 */
package com.jalrelix.imoveis.ldp.usecase;

import com.brimeria.ldp.entity.enum_.LDPBusinessType;

public abstract class LdpBusinessTypeMapping {
    public static final int[] $SwitchMap$com$brimeria$ldp$entity$enum_$LDPBusinessType;

    static {
        // The array is sized from values() at class load, so every constant in the enum at runtime
        // gets a slot and no index goes out of bounds.
        int[] mapping = new int[LDPBusinessType.values().length];
        try {
            // Only SALE maps to case 1. Every other ordinal stays 0, which sends the switch to its
            // default branch. The catch keeps class loading from failing if SALE is missing from
            // the enum at runtime.
            mapping[LDPBusinessType.SALE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$brimeria$ldp$entity$enum_$LDPBusinessType = mapping;
    }
}
