/*
 * Holds the display data for one filter chip, with hand-written equality, hash and string forms.
 * Every property takes part in all three, including the fixed id and the always-null selector
 * title.
 */
package com.jalderex.filter.quickfilter.ui

class FilterItem(
    val chipTitle: String,
    val buttonApplyTitle: String?,
    val filterView: () -> Any?,
    val isSelected: Boolean
) {
    /**
     * Every instance gets the same id, so in practice equality depends only on the other fields.
     */
    val id: String = "SORT"
    val filterSelectorTitle: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItem) return false

        if (id != other.id) return false
        if (chipTitle != other.chipTitle) return false
        if (buttonApplyTitle != other.buttonApplyTitle) return false
        if (filterSelectorTitle != other.filterSelectorTitle) return false
        if (isSelected != other.isSelected) return false
        // The lambda is compared with its own equals, so two items built with separately created
        // lambdas count as different.
        if (filterView != other.filterView) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + chipTitle.hashCode()
        result = 31 * result + (buttonApplyTitle?.hashCode() ?: 0)
        result = 31 * result + (filterSelectorTitle?.hashCode() ?: 0)
        // The Boolean adds 1 when selected and 0 otherwise, the same rule the generated data-class
        // hash uses.
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + filterView.hashCode()
        return result
    }

    override fun toString(): String =
        "FilterItem(id=$id, chipTitle=$chipTitle, buttonApplyTitle=$buttonApplyTitle, " +
            "filterSelectorTitle=$filterSelectorTitle, isSelected=$isSelected, filterView=$filterView)"
}
