// Stand-in for the Fingerprint Pro Android SDK's client (com.fingerprintjs.android:pro, not served by
// any registry): gets the visitor id of this device and hands it to the listener, or an error.
package com.fingerprintjs.android.fpjs_pro;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FingerprintJS {
    void getVisitorId(Map<String, ?> tags, Function1<? super FingerprintJSProResponse, Unit> listener,
            Function1<? super Error, Unit> errorListener);
}
