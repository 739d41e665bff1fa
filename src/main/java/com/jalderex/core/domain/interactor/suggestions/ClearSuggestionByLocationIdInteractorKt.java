/*
 * Holds two private string keys, one for an address location id and one for a version.
 */
package com.jalderex.core.domain.interactor.suggestions;

public final class ClearSuggestionByLocationIdInteractorKt {

    private static final String LOCATION_ID_KEY = "addressLocationId";

    private static final String CLEAR_SUGGESTION_BY_LOCATION_ID_VERSION_KEY = "clear_suggestion_by_location_id_version";

}
