/*
 * Holds one private constant, the HTTP 409 Conflict status code.
 */
package com.jalderex.core.domain.interactor.savedsearches;

public final class SaveSearchInteractorKt {
    private static final int HTTP_CONFLICT_ERROR_CODE = 409;
}
