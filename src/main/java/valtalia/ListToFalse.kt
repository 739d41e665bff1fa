/*
 * Ignores the list and returns false for every input, even empty.
 */
package valtalia

internal object ListToFalse : Function1<List<*>, Boolean> {
    override fun invoke(p1: List<*>): Boolean {
        return false
    }
}
