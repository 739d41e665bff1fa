/*
 * Suggestions event that carries a silentRequest flag, with equality, hashing and toString based
 * on that flag alone. Its only constructor sets the flag to false.
 */
package com.jalderex.filter.autocomplete.view.suggestions;

public final class OnUserLocationPermissionNotGranted extends SuggestionsEvent {
    public final boolean silentRequest;

    public OnUserLocationPermissionNotGranted() {
        this.silentRequest = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUserLocationPermissionNotGranted)) {
            return false;
        }
        // Two instances are equal exactly when their flags match, since the flag is the only
        // state.
        return this.silentRequest == ((OnUserLocationPermissionNotGranted) obj).silentRequest;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when the flag is true and 0 otherwise, so equal instances always hash
        // alike.
        boolean z = this.silentRequest;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "OnUserLocationPermissionNotGranted(silentRequest=" + this.silentRequest + ")";
    }
}
