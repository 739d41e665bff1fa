package app.bugsnag

import android.content.Context
import android.content.pm.PackageManager
import app.error.config.ErrorReporterConfig
import com.bugsnag.android.l_2
import com.bugsnag.android.q_2

class BugsnagStarter(
    private val config: ErrorReporterConfig,
) {
    fun start(context: Context) {
        val uConfig =
            try {
                l_2.i(
                    context.packageManager
                        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        .metaData,
                )
            } catch (readConfigException: Exception) {
                // Any failure reading the manifest metadata is rethrown as IllegalStateException,
                // keeping the original as cause.
                throw IllegalStateException("Bugsnag is unable to read config from manifest.", readConfigException)
            }

        // Set before the lock so the value is already on uConfig when it is passed to q_2.
        uConfig.a.o.b = config.ndkErrorEnabled

        // Check and assignment share one lock, so concurrent calls create one instance; later
        // calls keep the first config.
        synchronized(l_2.a) {
            if (l_2.b == null) {
                l_2.b = q_2(context, uConfig)
            } else {
                l_2.e().q.w("Multiple Bugsnag.start calls detected. Ignoring.")
            }
        }
    }

    fun reportError(error: Throwable) {
        l_2.e().d(error, null)
    }
}
