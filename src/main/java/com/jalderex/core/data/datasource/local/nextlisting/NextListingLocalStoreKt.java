/*
 * Holds one private string constant whose value equals its own name.
 */
package com.jalderex.core.data.datasource.local.nextlisting;

public final class NextListingLocalStoreKt {
    private static final String SHOULD_SHOW_NEXT_LISTING_OVERLAY_ALERT = "SHOULD_SHOW_NEXT_LISTING_OVERLAY_ALERT";
}
