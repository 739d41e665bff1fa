/*
 * Fixed set of sub-unit values, each holding a display label returned by getTypeName. getEntries
 * exposes a shared EnumEntries list built once from values().
 */
package br.com.jalrelix.imoveis.npv.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubUnitType {
    LOFT("Loft"),
    APARTAMENTO_PADRAO("Apartamento padrão"),
    /**
     * Labels are not derived from constant names (this one reads "Kitnet"), so a lookup by label
     * needs its own mapping. valueOf accepts only the exact constant name.
     */
    KITCHENETTE_CONJUGADOS("Kitnet"),
    CASA_DE_CONDOMINIO("Casa de condomínio"),
    CASA_DE_VILA("Casa de vila"),
    CASA_PADRAO("Casa padrão"),
    TERRENO_PADRAO("Terreno padrão"),
    LOTEAMENTO_CONDOMINIO("Loteamento condomínio"),
    CHACARA("Chácara"),
    SITIO("Sítio"),
    FAZENDA("Fazenda"),
    HARAS("Haras"),
    FLAT("Flat"),
    BOX_GARAGEM("Box garagem"),
    PREDIO_INTEIRO("Prédio inteiro"),
    CONJUNTO_COMERCIAL_SALA("Conjunto comercial sala"),
    CASA_COMERCIAL("Casa comercial"),
    LOJA_SHOPPING__CT_COMERCIAL("Loja Shopping"),
    LOJA_SALAO("Loja Salão"),
    GALPAO_DEPOSITO_ARMAZEM("Galpão depósito"),
    STUDIO("Studio"),
    HOTEL("Hotel"),
    MOTEL("Motel"),
    POUSADA_CHALE("Pousada chalé"),
    INDUSTRIA("Industrial"),
    IMOVEL_PADRAO("Imóvel padrão");

    private static final EnumEntries<SubUnitType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String typeName;

    private SubUnitType(String typeName) {
        this.typeName = typeName;
    }

    public static EnumEntries<SubUnitType> getEntries() {
        return $ENTRIES;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
