package androidx.activity.compose

/**
 * Takes the points of a finished draw search back to the map: DrawSearchController hands them on
 * with firstAccess true.
 */
interface CallbackRouter {
    fun updateItems(listings: ArrayList<*>?, firstAccess: Boolean)
}
