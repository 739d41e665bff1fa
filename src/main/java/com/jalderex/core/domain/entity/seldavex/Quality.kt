/*
 * Holds an active flag, an average score and a score quality label.
 */
package com.jalderex.core.domain.entity.seldavex

data class Quality(
    val active: Boolean,
    val averageScore: Double,
    val scoreQuality: String
)
