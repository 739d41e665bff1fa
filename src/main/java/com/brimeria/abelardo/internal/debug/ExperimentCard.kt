/*
 * One experiment row keyed by track; only availableVariants can be reassigned.
 */
package com.brimeria.abelardo.internal.debug

internal data class ExperimentCard(
    val track: String,
    val name: String,
    var availableVariants: List<String>,
    val selectedVariant: String?,
    val isExpanded: Boolean
)
