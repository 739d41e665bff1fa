/*
 * Saves recent-search items, returns at most a given number of them, and can wipe the locally kept
 * history.
 */
package com.jalderex.core.domain.repository.filter;

import com.jalderex.core.domain.entity.suggestion.RecentSearchItem;

import java.util.List;

public interface RecentSearchRepository {

    void save(RecentSearchItem item);

    List<RecentSearchItem> getAll(int limit);

    void clearLocalHistory();
}
