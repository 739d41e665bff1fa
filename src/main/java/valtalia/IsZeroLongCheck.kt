/*
 * True when toLong() gives 0; fractions such as 0.9 also qualify.
 */
package valtalia

internal object IsZeroLongCheck: Function1<Number, Boolean> {
    override fun invoke(p1: Number): Boolean {
        return p1.toLong() == 0L
    }
}
