package com.jalderex.core.data.datasource.cloud.entity;

import kotlin.enums.a_2;

public enum Facet {
    AMENITIES("amenities");
    
    /**
     * Built once from values() when the enum loads. getEntries always returns that same instance.
     */
    private static final kt.a_2 $ENTRIES = a_2.a(values());
    private final String actualName;

    /**
     * actualName is the lowercase wire name and differs from the constant name.
     */
    Facet(String actualName) {
        this.actualName = actualName;
    }

    public static kt.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getActualName() {
        return this.actualName;
    }
}
