/*
 * Declares a single synchronous getter that returns the CUID as a String.
 */
package com.jalderex.core.domain.repository;

public interface CommonRepository {

    String getCUID ();
}
