/*
 * Pairs a display label with an arbitrary, possibly null item value.
 */
package com.brimeria.lead.ui.components

data class LeadCheckboxItem(
    val label: String,
    val item: Any?,
)
