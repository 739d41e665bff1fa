/*
 * Looks up the item at a numeric index and returns its content type.
 */
package com.jalderex.filter.quickfilter.ui

internal class IndexedItemContent(
    private val items: List<FilterItem>,
    private val contentType: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(index: Any?) = contentType(items[(index as Number).toInt()])
}
