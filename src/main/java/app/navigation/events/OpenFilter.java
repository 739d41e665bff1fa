/*
 * Stateless navigation event used through INSTANCE. All OpenFilter objects are equal, return one
 * fixed hash code, and print as the class name.
 */
package app.navigation.events;

import events.NavigationEvent;

public final class OpenFilter extends NavigationEvent {
    public static final OpenFilter INSTANCE = new OpenFilter();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -267347208;
    }

    @Override
    public final String toString() {
        return "OpenFilter";
    }
}
