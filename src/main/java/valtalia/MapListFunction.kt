/*
 * Maps each element through the mapper into a new, same-order list.
 */
package valtalia

internal class MapListFunction(private val mapper: Function1<Any?, Any?>) :
    Function1<List<Any>, List<Any?>> {
    override fun invoke(p1: List<Any>): List<Any?> {
        return p1.map(mapper)
    }
}
