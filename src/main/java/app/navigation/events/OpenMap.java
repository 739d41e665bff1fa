/*
 * Stateless navigation event used through INSTANCE. All OpenMap objects compare equal, hash to one
 * constant value, and print as the class name.
 */
package app.navigation.events;

import events.NavigationEvent;

public final class OpenMap extends NavigationEvent {
    public static final OpenMap INSTANCE = new OpenMap();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -266861092;
    }

    @Override
    public final String toString() {
        return "OpenMap";
    }
}
