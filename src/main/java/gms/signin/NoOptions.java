/*
 * An empty options object for a Play services Api, with one shared instance in NO_OPTIONS. Every
 * NoOptions is equal to every other, and all of them share one fixed hash.
 */
package gms.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NoOptions implements Api.ApiOptions.Optional {
    public static final gms.signin.NoOptions NO_OPTIONS = new gms.signin.NoOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof gms.signin.NoOptions)) {
            return false;
        }
        // Each Objects.equal call compares null with null, so this is always true and any two
        // NoOptions instances are equal.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array contents never change, so every instance gets the same hash, which keeps
        // hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
