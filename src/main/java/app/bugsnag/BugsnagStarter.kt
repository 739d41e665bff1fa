package app.bugsnag

import android.content.Context
import app.error.config.ErrorReporterConfig
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration

class BugsnagStarter(
    private val config: ErrorReporterConfig,
) {
    fun start(context: Context) {
        val uConfig =
            try {
                // The config is read from the manifest's meta-data.
                Configuration.load(context)
            } catch (readConfigException: Exception) {
                // Any failure reading the manifest metadata is rethrown as IllegalStateException,
                // keeping the original as cause.
                throw IllegalStateException("Bugsnag is unable to read config from manifest.", readConfigException)
            }

        // Set before start so the value is already on uConfig when the client is built.
        uConfig.enabledErrorTypes.ndkCrashes = config.isNdkErrorEnabled

        // Bugsnag.start checks and creates the client under one lock, so concurrent calls create
        // one instance; later calls keep the first config and log "Multiple Bugsnag.start calls
        // detected. Ignoring."
        Bugsnag.start(context, uConfig)
    }

    fun reportError(error: Throwable) {
        Bugsnag.notify(error)
    }
}
