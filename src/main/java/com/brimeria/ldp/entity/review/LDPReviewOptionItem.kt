package com.brimeria.ldp.entity.review

/**
 * Represents a single review option item.
 *
 * @param value The option value
 * @param label The option label
 */
data class LDPReviewOptionItem(
    val value: String,
    val label: String
)
