/*
 * A single shared function that returns null for any input it is given.
 */
package com.jalderex.filter.amenities.ui

internal class ItemKeyProvider private constructor() : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return null
    }

    companion object {
        val INSTANCE = ItemKeyProvider()
    }
}
