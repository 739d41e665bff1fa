/*
 * Public string constants: a "PROPERTY" value and four key names, category, source, listing and
 * id.
 */
package com.jalderex.core.data.repository.favorite;

public final class UserInterestRepositoryImplKt {
    public static final String PROPERTY_VALUE = "PROPERTY";
    public static final String CATEGORY_KEY = "category";
    public static final String SOURCE_KEY = "source";
    public static final String LISTING_KEY = "listing";
    public static final String ID_KEY = "id";
}
