/*
 * Listings status exposing two distinct shared instances, active and inactive.
 */
package app.listings;

public final class Status2 extends ListingsStatus {

    public static final Status2 active = new Status2();

    public static final Status2 inactive = new Status2();
}
