/*
 * Returns true for an empty string; any character, even whitespace, gives false.
 */
package valtalia

internal object NonEmptyStringCheckC: Function1<String, Boolean> {
    override fun invoke(s: String): Boolean {
        return s.isEmpty()
    }
}
