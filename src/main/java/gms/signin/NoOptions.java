package gms.signin;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.i0_2;

import java.util.Arrays;

public final class NoOptions implements e_2 {
    /**
     * Shared instance; callers need no new one.
     */
    public static final NoOptions NO_OPTIONS = new NoOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoOptions)) {
            return false;
        }
        // Every argument is a constant, so the result never depends on either instance's state.
        return i0_2.m(null, null) && i0_2.m(null, null) && i0_2.m(null, null) && i0_2.m(null, null) && i0_2.m(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, so it stays consistent with an equals that reads no state.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
