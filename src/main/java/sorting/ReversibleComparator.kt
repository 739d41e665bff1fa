/*
 * Compares values by their own Comparable ordering: ascending when order is 0 and descending for
 * any other value. reversed returns the opposite shared instance. A value that is not Comparable
 * makes the cast throw ClassCastException.
 */
package sorting

class ReversibleComparator(private val order: Int) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int {
        return when (order) {
            0 -> (a as Comparable<Any>).compareTo(b)
            else -> (b as Comparable<Any>).compareTo(a)
        }
    }

    override fun reversed(): Comparator<Any> {
        return when (order) {
            0 -> DESCENDING
            else -> ASCENDING
        }
    }

    companion object {
        val ASCENDING = ReversibleComparator(0)
        val DESCENDING = ReversibleComparator(1)
    }
}
