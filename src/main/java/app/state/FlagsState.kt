/*
 * Holds a flag set and a mutable copy of the given map; the extras of the shared EMPTY instance
 * can be changed by any caller.
 */
package app.state

class FlagsState(
    val flags: Set<*>,
    map: Map<*, *>,
) {
    companion object {
        val EMPTY = FlagsState(flags = emptySet<Any>(), map = emptyMap<Any, Any>())
    }

    val extras: MutableMap<Any?, Any?> = map.toMutableMap()
}
