/*
 * Records viewed listing ids and reads them back within a millisecond time window, per environment
 * flag.
 */
package com.jalderex.core.domain.repository.viewedlistings;

import java.util.List;

public interface ViewedListingIdsRepository {

    void saveListingId(String listingId);

    List<String> getViewedListingIds(boolean isProduction, long sinceMillis, long untilMillis);
}
