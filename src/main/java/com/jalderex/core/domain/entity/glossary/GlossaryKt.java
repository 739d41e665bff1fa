/*
 * Holds private glossary strings: a stamps key, a yes value, and raw display labels paired with
 * internal codes for rental approval and rental periods.
 */
package com.jalderex.core.domain.entity.glossary;

public final class GlossaryKt {
    private static final String STAMPS_KEY = "stamps";

    private static final String YES = "SIM";
    private static final String RAW_DATAZAP_APPROVED_RENTAL = "Aluguel Datazap";
    private static final String DATAZAP_APPROVED_RENTAL = "DATAZAP_APPROVED_RENTAL";

    /**
     * Both period lists hold three comma-separated items in matching positions.
     */
    private static final String RAW_RENTAL_PERIODS = "Diária,Semanal,Anual";
    private static final String RENTAL_PERIODS = "DAILY,WEEKLY,YEARLY";
}
