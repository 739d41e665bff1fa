/*
 * True only for length zero; a string of spaces returns false.
 */
package valtalia

internal object NonEmptyStringCheckP: Function1<String, Boolean> {
    override fun invoke(s: String): Boolean {
        return s.isEmpty()
    }
}
