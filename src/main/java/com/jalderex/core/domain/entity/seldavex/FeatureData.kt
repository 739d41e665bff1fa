/*
 * Every field is nullable with a null default, so each instance sets only the subset it needs.
 */
package com.jalderex.core.domain.entity.seldavex

data class FeatureData(
    val score: Double? = null,
    val totalRatings: Int? = null,
    val number: String? = null,
    val facebook: String? = null,
    val instagram: String? = null,
    val quality: Quality? = null,
    val answerRate: AnswerRate? = null,
)
