/*
 * Listings status with one shared instance and no fields.
 */
package app.listings;

public final class Unknown extends ListingsStatus {

    /** Shared instance. */
    public static final Unknown instance = new Unknown();
}
