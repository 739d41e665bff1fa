/*
 * True only when the string has length zero, as isEmpty() checks.
 */
package valtalia

internal object NonEmptyStringCheckB: Function1<String, Boolean> {
    override fun invoke(s: String): Boolean {
        return s.isEmpty()
    }
}
