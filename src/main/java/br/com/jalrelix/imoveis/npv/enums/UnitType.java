/*
 * Fixed set of unit values, each with a display label returned by getTypeName. getEntries returns
 * a shared EnumEntries list created at class load in declaration order.
 */
package br.com.jalrelix.imoveis.npv.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnitType {
    APARTAMENTO("Apartamento"),
    CASA("Casa"),
    TERRENO("Terreno"),
    RURAL("Rural"),
    FLAT_APARTHOTEL("Flat"),
    COMERCIAL_INDUSTRIAL("Comercial industrial"),
    IMOVEL("Imóvel");

    private static final EnumEntries<UnitType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String typeName;

    private UnitType(String typeName) {
        this.typeName = typeName;
    }

    public static EnumEntries<UnitType> getEntries() {
        return $ENTRIES;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
