package com.brimeria.analytics.data.api.analytics.model

import li.b_2

/**
 * Every provider defaults to null; googleAnalytics is annotated with the name ga.
 */
data class Providers(
    @b_2("appsflyer")
    val appsflyer: String? = null,
    @b_2("adjust")
    val adjust: String? = null,
    @b_2("datalake-olx")
    val datalakeOlx: String? = null,
    @b_2("datalake-zap")
    val datalakeZap: String? = null,
    @b_2("ga")
    val googleAnalytics: String? = null
)
