/*
 * Same test as IsZeroLongCheck: -0.5 truncates to 0L and returns true.
 */
package valtalia

internal object IsZeroLongCheckR: Function1<Number, Boolean> {
    override fun invoke(p1: Number): Boolean {
        return p1.toLong() == 0L
    }
}
