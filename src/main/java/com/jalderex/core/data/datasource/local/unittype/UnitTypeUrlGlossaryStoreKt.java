/*
 * Holds two private string names, one for a unit-type URL glossary book and one for its key.
 */
package com.jalderex.core.data.datasource.local.unittype;

public final class UnitTypeUrlGlossaryStoreKt {
    private static final String UNIT_TYPE_URL_GLOSSARY_BOOK = "unit_type_url_glossary_book";
    private static final String UNIT_TYPE_URL_GLOSSARY_BOOK_KEY = "unit_type_url_glossary_book_key";
}
