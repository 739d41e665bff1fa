/*
 * Returns true exactly when the string is empty, so whitespace fails.
 */
package valtalia

internal object NonEmptyStringCheckJ: Function1<String, Boolean> {
    override fun invoke(s: String): Boolean {
        return s.isEmpty()
    }
}
