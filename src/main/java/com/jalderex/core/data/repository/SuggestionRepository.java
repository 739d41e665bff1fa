/*
 * Contract for two Suggestion collections, suggestions and recent searches, each readable, savable
 * and clearable; a recent entry is deleted by RecentSearch, not by Suggestion.
 */
package com.jalderex.core.data.repository;

import com.jalderex.core.domain.entity.filters.Suggestion;
import com.jalderex.core.domain.entity.suggestion.RecentSearch;

import java.util.List;

public interface SuggestionRepository {
    List<Suggestion> getSuggestions();

    void saveSuggestion(Suggestion suggestion);

    void deleteSuggestion(Suggestion suggestion);

    void clearSuggestions();

    List<Suggestion> getRecentSearch();

    void saveRecent(Suggestion suggestion);

    void clearRecent();

    void deleteRecent(RecentSearch recentSearch);
}
