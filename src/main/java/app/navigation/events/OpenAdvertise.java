/*
 * Stateless navigation event used through INSTANCE. Every OpenAdvertise equals any other, all
 * share one constant hash code, and toString gives the class name.
 */
package app.navigation.events;

import events.NavigationEvent;

public final class OpenAdvertise extends NavigationEvent {
    public static final OpenAdvertise INSTANCE = new OpenAdvertise();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAdvertise)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1480251225;
    }

    @Override
    public final String toString() {
        return "OpenAdvertise";
    }
}
