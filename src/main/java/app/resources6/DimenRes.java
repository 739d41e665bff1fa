/*
 * Integer resource identifiers for two dimensions, looked up by these constant names.
 */
package app.resources6;

public abstract class DimenRes {
    public static final int android_views_fixed_top_rating_and_classification = 2131886080;
    public static final int android_views_listings_count_header_search = 2131886081;
}
