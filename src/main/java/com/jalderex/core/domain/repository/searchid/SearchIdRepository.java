/*
 * Synchronously returns a search id string for the given debug flag.
 */
package com.jalderex.core.domain.repository.searchid;

public interface SearchIdRepository {

    String loadSearchId(boolean debug);
}
