package map

/** Map state after a listing was added to the favorites. */
object FavoriteAddedMessage : MapState
