package com.jalderex.core.domain.interactor.viewedproperties;

public final class GetViewedListingIdsInteractorKt {

    /** Expiration time of 3 months, in days. */
    private static final long EXPIRATION_DAYS = 90L;
}
