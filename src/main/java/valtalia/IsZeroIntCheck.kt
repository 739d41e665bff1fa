/*
 * True when toInt() gives 0, so 0.5 and 4294967296L both qualify.
 */
package valtalia

internal object IsZeroIntCheck: Function1<Number, Boolean> {
    override fun invoke(p1: Number): Boolean {
        return p1.toInt() == 0
    }
}
