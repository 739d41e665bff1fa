/*
 * Adapts the view model's updateFilter to a (key, value) callback by swapping the argument order.
 */
package com.jalderex.filter.ui

internal class UpdateFilterAction(
    private val viewModel: FilterViewModel
) : (String, Any?) -> Unit {
    override fun invoke(key: String, value: Any?) {
        viewModel.updateFilter(value, key)
    }
}
