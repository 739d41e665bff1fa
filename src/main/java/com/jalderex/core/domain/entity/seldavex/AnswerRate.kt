/*
 * Answer-rate entry with an active flag, an integer average score and a text quality label.
 */
package com.jalderex.core.domain.entity.seldavex

data class AnswerRate(
    val active: Boolean,
    val averageScore: Int,
    val scoreQuality: String,
)
