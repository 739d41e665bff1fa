package callbacks

/**
 * Handed to the map's mini detail (MapMarkerManager): the map fragment it works for, and the kind
 * of call it was made for.
 */
class MiniDetailCallback(val fragment: Any?, val kind: Int)
