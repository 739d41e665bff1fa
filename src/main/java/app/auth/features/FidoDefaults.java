package app.auth.features;

import com.google.android.gms.internal.fido.zzaa;
import com.google.android.gms.internal.fido.zzab;

/**
 * Holds only static state. Loading the class runs the initializer below once.
 */
public abstract class FidoDefaults {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // Constructed only for their side effects; the instances are not kept.
        new zzab();
        new zzaa();
    }
}
