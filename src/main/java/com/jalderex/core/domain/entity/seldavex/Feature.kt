/*
 * Named feature with an on/off flag, kept separate from its FeatureData payload.
 */
package com.jalderex.core.domain.entity.seldavex

data class Feature(
    val enable: Boolean,
    val name: String,
    val data: FeatureData,
)
