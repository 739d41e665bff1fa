package br.com.jalrelix.imoveis

import com.brimeria.analytics.config.report.CrashReporter
import logs.AppLogs

class CrashLogger : CrashReporter {

    /**
     * Logs under the "AnalyticsSdk" tag first, then forwards to nc.a_2.W.
     */
    override fun logException(throwable: Throwable) {
        AppLogs.error(
            "AnalyticsSdk",
            throwable,
        )
        nc.a_2.W(throwable)
    }
}
