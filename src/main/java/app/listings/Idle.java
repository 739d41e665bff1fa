/*
 * Stateless listings state that exposes one shared instance.
 */
package app.listings;

public final class Idle extends ListingsState {

    /** Shared instance. */
    public static final Idle instance = new Idle();
}
