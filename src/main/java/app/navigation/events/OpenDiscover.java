/*
 * Stateless navigation event used through INSTANCE. All OpenDiscover objects compare equal, hash
 * to one fixed constant, and print as the class name.
 */
package app.navigation.events;

import events.NavigationEvent;

public final class OpenDiscover extends NavigationEvent {
    public static final OpenDiscover INSTANCE = new OpenDiscover();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenDiscover)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1771726697;
    }

    @Override
    public final String toString() {
        return "OpenDiscover";
    }
}
