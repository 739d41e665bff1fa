/*
 * Stores, reads and clears a debugger code in the shared AppUtils.cachedString field, so every
 * instance sees the same value; clearing sets it to null.
 */
package com.brimeria.analytics.contract

import app.utils.AppUtils

class AnalyticsConfigManagerImpl: AnalyticsConfigManager {

    override fun setLurkerDebuggerCode(debuggerCode: String) {
        AppUtils.cachedString = debuggerCode
    }
    override fun getLurkerDebuggerCode(): String? {
        return AppUtils.cachedString
    }

    override fun clearLurkerDebuggerCode() {
        AppUtils.cachedString = null
    }
}
