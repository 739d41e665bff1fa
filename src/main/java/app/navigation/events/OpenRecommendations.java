/*
 * Stateless navigation event used through INSTANCE. Any OpenRecommendations equals any other, all
 * share one constant hash code, and toString gives the class name.
 */
package app.navigation.events;

import events.NavigationEvent;

public final class OpenRecommendations extends NavigationEvent {
    public static final OpenRecommendations INSTANCE = new OpenRecommendations();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenRecommendations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1986091098;
    }

    @Override
    public final String toString() {
        return "OpenRecommendations";
    }
}
