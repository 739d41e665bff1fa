/*
 * Stores a FilterParams value and hands it back through a save/load pair.
 */
package com.jalderex.core.domain.repository.filter;

import com.jalderex.core.domain.entity.filters.FilterParams;

public interface FilterParamsRepository {

    void saveFilterParams(FilterParams filterParams);

    FilterParams loadFilterParams();
}
