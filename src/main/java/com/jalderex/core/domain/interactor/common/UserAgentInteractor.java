/*
 * Declares one method, execute, that implementations use to return a user agent string.
 */
package com.jalderex.core.domain.interactor.common;

public interface UserAgentInteractor {
    String execute();
}
