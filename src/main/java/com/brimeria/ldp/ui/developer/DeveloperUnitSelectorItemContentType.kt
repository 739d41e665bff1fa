package com.brimeria.ldp.ui.developer

import app.developer.DeveloperUnitItem

/**
 * Gives every unit the same content type, so any chip can be reused for any unit.
 */
internal class DeveloperUnitSelectorItemContentType(private val items: List<DeveloperUnitItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // All units share the same content type
        return null
    }
}
