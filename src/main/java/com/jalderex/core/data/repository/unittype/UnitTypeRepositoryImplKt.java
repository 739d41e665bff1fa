/*
 * Two public names for the unit-type URL glossary: a bare name, and a fallback name ending in
 * .json.
 */
package com.jalderex.core.data.repository.unittype;

public final class UnitTypeRepositoryImplKt {
    public static final String FILENAME_UNIT_TYPE_URL_GLOSSARY = "unit_type_url_glossary";
    public static final String FILENAME_FALLBACK_UNIT_TYPE_URL_GLOSSARY = "unit_type_url_glossary.json";
}
