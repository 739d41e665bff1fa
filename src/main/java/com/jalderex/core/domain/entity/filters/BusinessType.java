package com.jalderex.core.domain.entity.filters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum class to define business types in the search.
 *
 * @property value The English value representing the business type.
 * @property urlTranslation The Portuguese translation for URL purposes.
 */
public enum BusinessType {
    /**
     * value equals name(); urlTranslation is lowercase, e.g. SALE maps to venda.
     */
    SALE("SALE", "venda"),
    RENTAL("RENTAL", "aluguel");

    /**
     * Built once when the class loads; getEntries hands back this same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    private final String urlTranslation;

    BusinessType(String value, String urlTranslation) {
        this.value = value;
        this.urlTranslation = urlTranslation;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getUrlTranslation() {
        return urlTranslation;
    }

    public final String getValue() {
        return value;
    }
}
