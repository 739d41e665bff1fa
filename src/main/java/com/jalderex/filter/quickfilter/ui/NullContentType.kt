/*
 * Gives every lazy item the same content type, always null.
 */
package com.jalderex.filter.quickfilter.ui

internal object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
