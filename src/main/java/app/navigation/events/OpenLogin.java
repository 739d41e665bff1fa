/*
 * Stateless navigation event used through INSTANCE. Every OpenLogin equals any other, shares one
 * constant hash code, and prints as the class name.
 */
package app.navigation.events;

import events.NavigationEvent;

public final class OpenLogin extends NavigationEvent {
    public static final OpenLogin INSTANCE = new OpenLogin();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenLogin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1244016617;
    }

    @Override
    public final String toString() {
        return "OpenLogin";
    }
}
