/*
 * Fixed set of category values, each carrying the display label given to its constructor and
 * returned by getTypeName. getEntries hands out one shared EnumEntries list, created at class load
 * from values() in declaration order.
 */
package br.com.jalrelix.imoveis.npv.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CategoryType {
    COBERTURA("Cobertura"),
    DUPLEX("Duplex"),
    TRIPLEX("Triplex"),
    SOBRADO_DUPLEX("Sobrado duplex"),
    TERREA("Térrea"),
    COBERTURA_DUPLEX("Cobertura duplex"),
    COBERTURA_TRIPLEX("Cobertura triplex"),
    PADRAO("Padrão"),
    SOBRADO_TRIPLEX("Sobrado triplex");

    private static final EnumEntries<CategoryType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String typeName;

    private CategoryType(String typeName) {
        this.typeName = typeName;
    }

    public static EnumEntries<CategoryType> getEntries() {
        return $ENTRIES;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
