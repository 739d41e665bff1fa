/*
 * Jackson-mapped pair of a parameter's index and name; @Keep stops code shrinking from removing
 * it.
 */
package com.brimeria.analytics.data.api.analytics.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ParameterInfo(
    @JsonProperty("parameter_index") val parameterIndex: Int,
    @JsonProperty("parameter_name") val parameterName: String,
)
