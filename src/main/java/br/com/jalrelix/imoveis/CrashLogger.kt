package br.com.jalrelix.imoveis

import com.brimeria.analytics.config.report.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logs.AppLogs

class CrashLogger : CrashReporter {

    /**
     * Logs under the "AnalyticsSdk" tag first, then records it in Crashlytics.
     */
    override fun logException(throwable: Throwable) {
        AppLogs.error(
            "AnalyticsSdk",
            throwable,
        )
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
