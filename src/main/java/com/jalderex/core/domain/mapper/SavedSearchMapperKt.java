/*
 * Holds two private strings, the name Studio and a unit type value.
 */
package com.jalderex.core.domain.mapper;

public final class SavedSearchMapperKt {

    private static final String STUDIO_NAME = "Studio";

    private static final String STUDIO_UNIT_TYPE_V3 = "UnitType_NONE";
}
