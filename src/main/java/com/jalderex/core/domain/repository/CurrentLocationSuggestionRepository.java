/*
 * Declares synchronous calls to save, read back and clear a current LocationSuggestionItem.
 */
package com.jalderex.core.domain.repository;

import com.jalderex.core.domain.entity.suggestion.LocationSuggestionItem;

public interface CurrentLocationSuggestionRepository {

    void save (LocationSuggestionItem locationUnifiedItem);

    LocationSuggestionItem getCurrentLocationSuggestion ();

    void clearLocalHistory ();
}
