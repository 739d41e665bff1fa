/*
 * Lists analytics providers, each paired with a lowercase string identifier.
 */
package com.brimeria.analytics.core.model

enum class Provider(val value: String) {
    AppsFlyer("appsflyer"),
    Adjust("adjust"),
    DatalakeOlx("datalake-olx"),
    DatalakeZap("datalake-zap"),
    GoogleAnalytics("ga")
}
