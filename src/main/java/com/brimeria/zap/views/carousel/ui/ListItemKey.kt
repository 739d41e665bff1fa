package com.brimeria.zap.views.carousel.ui

import listing.Listing

class ListItemKey(private val items: List<Listing>) :
	Function1<Int, Any?> {
	// Every item shares the same (null) content type
	override fun invoke(index: Int): Any? {
		// Indexing throws IndexOutOfBoundsException for an index outside items before null is
		// returned.
		items[index]
		return null
	}
}
