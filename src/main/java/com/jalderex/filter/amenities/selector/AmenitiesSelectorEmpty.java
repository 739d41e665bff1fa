/*
 * Memberless subtype of the selector base, used through one shared INSTANCE.
 */
package com.jalderex.filter.amenities.selector;

public final class AmenitiesSelectorEmpty extends AmenitiesSelectorBase {

    public static final AmenitiesSelectorEmpty INSTANCE = new AmenitiesSelectorEmpty();
}
