/*
 * Turns a list of ordering criteria into one plus-joined string.
 */
package com.jalderex.core.domain.entity.filters

data class FilterOrder(private val arguments: List<String>) {
    /**
     * For ["price", "area"] this returns "price+area", keeping the list's order.
     */
    override fun toString(): String = arguments.joinToString(SEPARATOR_BETWEEN_ORDER_CRITERIA)

    companion object {
        private const val SEPARATOR_BETWEEN_ORDER_CRITERIA = "+"
    }
}
