/*
 * Stateless navigation event used through INSTANCE. All OpenSavedSearch objects are equal, return
 * one fixed hash code, and print as the class name.
 */
package app.navigation.events;

import events.NavigationEvent;

public final class OpenSavedSearch extends NavigationEvent {
    public static final OpenSavedSearch INSTANCE = new OpenSavedSearch();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSavedSearch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1227775887;
    }

    @Override
    public final String toString() {
        return "OpenSavedSearch";
    }
}
