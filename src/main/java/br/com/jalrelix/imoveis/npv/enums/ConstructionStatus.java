/*
 * Lists construction states, each pairing a status code with a lowercase description. getEntries
 * returns one shared EnumEntries list built when the class loads.
 */
package br.com.jalrelix.imoveis.npv.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConstructionStatus {
    NA_PLANTA("NaPlanta", "na planta"),
    EM_OBRAS("EmObras", "em obras"),
    PRONTO_PRA_MORAR("ProntoParaMorar", "pronto"),
    NAO_INFORMADO("NaoInformado", "nao informado");

    private static final EnumEntries<ConstructionStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String description;
    private final String status;

    /**
     * Parameter order is status then description, so each constant's first string is what
     * getStatus returns and its second is what getDescription returns.
     */
    private ConstructionStatus(String status, String description) {
        this.status = status;
        this.description = description;
    }

    public static EnumEntries<ConstructionStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getStatus() {
        return this.status;
    }
}
