/*
 * Groups ParameterInfo lists per analytics provider, read by Jackson from JSON keys such as
 * "datalake-olx". Every list defaults to null, so a provider may have no entry.
 */
package com.brimeria.analytics.data.api.analytics.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ProvidersParameters(
    @JsonProperty("appsflyer") val appsflyer: List<ParameterInfo>? = null,
    @JsonProperty("adjust") val adjust: List<ParameterInfo>? = null,
    @JsonProperty("datalake-olx") val datalakeOlx: List<ParameterInfo>? = null,
    @JsonProperty("datalake-zap") val datalakeZap: List<ParameterInfo>? = null,
    @JsonProperty("firebase") val firebase: List<ParameterInfo>? = null,
    @JsonProperty("ga") val ga: List<ParameterInfo>? = null
)
