/*
 * Holds the public amenity label OUTRAS, the same text passed to AmenityCategoryType.OUTRAS.
 */
package com.jalderex.core.domain.interactor.amenities;

public final class AmenitiesInteractorKt {
    public static final String OUTRAS = "Outras";
}
