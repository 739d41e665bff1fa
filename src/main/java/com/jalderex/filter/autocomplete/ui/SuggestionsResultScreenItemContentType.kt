/*
 * Maps a lazy list index to the content type of the item at that index.
 */
package com.jalderex.filter.autocomplete.ui

internal class SuggestionsResultScreenItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
