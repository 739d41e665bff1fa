/*
 * Stateless navigation event used through INSTANCE. Any two OpenFavorites objects are equal, share
 * one constant hash code, and print as the class name.
 */
package app.navigation.events;

import events.NavigationEvent;

public final class OpenFavorites extends NavigationEvent {
    public static final OpenFavorites INSTANCE = new OpenFavorites();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFavorites)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1719888599;
    }

    @Override
    public final String toString() {
        return "OpenFavorites";
    }
}
