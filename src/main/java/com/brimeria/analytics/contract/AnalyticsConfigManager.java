/*
 * Read, set and clear operations over one stored debugger code string.
 */
package com.brimeria.analytics.contract;

public interface AnalyticsConfigManager {
    void clearLurkerDebuggerCode();

    String getLurkerDebuggerCode();

    void setLurkerDebuggerCode(String code);
}
