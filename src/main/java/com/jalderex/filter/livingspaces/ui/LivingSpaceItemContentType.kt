package com.jalderex.filter.livingspaces.ui

/**
 * Content type of the items: null for every child of the lazy row.
 */
object LivingSpaceItemContentType : Function1<String, Any?> {
    /**
     * Ignores the item key: every item gets the same null content type.
     */
    override fun invoke(p1: String): Any? {
        return null
    }
}
