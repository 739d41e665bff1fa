/*
 * Private constants that hold the same path strings FilterRulesService writes out as literals.
 */
package com.jalderex.core.data.datasource.cloud.filter;

public final class FilterRulesServiceKt {
    private static final String FILENAME = "fileName";
    /**
     * Editing these does not change the annotation paths.
     */
    private static final String GLOSSARY_V2_FILEPATH = "glossary/v2/{fileName}";
    private static final String GLOSSARY_V3_FILEPATH = "glossary/v3/{fileName}";
}
