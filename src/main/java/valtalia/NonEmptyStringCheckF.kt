/*
 * True only for a zero-length string; "a" or " " give false.
 */
package valtalia

internal object NonEmptyStringCheckF: Function1<String, Boolean> {
    override fun invoke(s: String): Boolean {
        return s.isEmpty()
    }
}
