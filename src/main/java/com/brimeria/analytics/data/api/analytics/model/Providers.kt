/*
 * Holds one optional string per destination, keyed by the JSON names shown; any key absent from
 * the JSON leaves that field null.
 */
package com.brimeria.analytics.data.api.analytics.model

import com.google.gson.annotations.SerializedName

data class Providers(
    @SerializedName("appsflyer")
    val appsflyer: String? = null,
    @SerializedName("adjust")
    val adjust: String? = null,
    @SerializedName("datalake-olx")
    val datalakeOlx: String? = null,
    @SerializedName("datalake-zap")
    val datalakeZap: String? = null,
    @SerializedName("ga")
    val googleAnalytics: String? = null
)
