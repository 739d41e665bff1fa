/*
 * Supplies a content-type function that returns null for every item.
 */
package com.jalderex.filter.autocomplete.ui

internal object SuggestionsResultScreenContentType : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
