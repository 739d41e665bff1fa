package app.search.model

/** A "near by" search criterion: how far from transport the listing may be. */
data class NearByItem(val distance: Int)
