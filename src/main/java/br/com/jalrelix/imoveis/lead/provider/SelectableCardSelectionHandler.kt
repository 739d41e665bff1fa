/*
 * Converts a new checkbox selection into LeadCheckboxItem values and reports them to
 * onSelectedOptions, ordered by a LeadItemComparator built from the full options list.
 */
package br.com.jalrelix.imoveis.lead.provider

import com.brimeria.lead.ui.components.LeadCheckboxItem
import ui.checkbox.CheckboxItem

internal class SelectableCardSelectionHandler(
    private val options: List<LeadCheckboxItem>,
    private val onSelectedOptions: (List<LeadCheckboxItem>) -> Unit
) : Function1<List<CheckboxItem<LeadCheckboxItem>>, Unit> {
    override fun invoke(newSelection: List<CheckboxItem<LeadCheckboxItem>>) {
        // Each entry keeps its label and item; an empty selection still yields an empty list, and
        // the callback is still called with it.
        val mapped = newSelection.map { LeadCheckboxItem(it.label, it.item) }
        onSelectedOptions(
            mapped.sortedWith(
                comparator = LeadItemComparator(options, 0)
            )
        )
    }
}
