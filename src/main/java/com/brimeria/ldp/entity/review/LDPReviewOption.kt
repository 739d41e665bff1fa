package com.brimeria.ldp.entity.review

/**
 * Represents a selectable review option.
 *
 * @param value The option value
 * @param label The option label
 * @param isSelected Whether this option is currently selected
 */
data class LDPReviewOption(
    val value: String,
    val label: String,
    val isSelected: Boolean
)
