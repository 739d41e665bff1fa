/*
 * Kinds of autocomplete suggestion, with NONE as a value for no kind.
 */
package com.jalderex.filter.autocomplete.view.suggestions

enum class SuggestionType {
    POIS,
    STREET,
    NEIGHBORHOOD,
    CITY,
    STATE,
    ACCOUNT,
    MAP,
    MY_LOCATION,
    CONDOMINIUM,
    NONE
}
