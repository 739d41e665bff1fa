package map

/** Map state after a listing was removed from the favorites. */
object FavoriteRemovedMessage : MapState
