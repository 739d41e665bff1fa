/*
 * Holds one public string constant, "amenities", named as a file name.
 */
package com.jalderex.core.data.repository;

public final class AmenitiesCategoriesRepositoryImplKt {
    public static final String FILENAME_AMENITIES = "amenities";
}
