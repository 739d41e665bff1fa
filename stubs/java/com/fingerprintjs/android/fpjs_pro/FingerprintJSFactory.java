// Stand-in for the Fingerprint Pro Android SDK's FingerprintJSFactory (com.fingerprintjs.android:pro,
// not served by any registry). Its client takes the device's own id (Settings.Secure.ANDROID_ID) as
// the visitor id, since no Fingerprint server is had; without one it reports an error.
package com.fingerprintjs.android.fpjs_pro;

import android.content.Context;
import android.provider.Settings;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FingerprintJSFactory {
    private final Context applicationContext;

    public FingerprintJSFactory(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public FingerprintJS createInstance(Configuration configuration) {
        return (tags, listener, errorListener) -> {
            String id = Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null) {
                errorListener.invoke(new Error("No device id"));
            } else {
                listener.invoke(new FingerprintJSProResponse(
                        UUID.nameUUIDFromBytes((configuration.getApiKey() + id).getBytes(StandardCharsets.UTF_8)).toString()));
            }
        };
    }
}
