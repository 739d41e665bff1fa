/*
 * Returns its argument unchanged, including null; fits MapListFunction as a mapper.
 */
package valtalia

internal object IdentityFunction: Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return it
    }
}
