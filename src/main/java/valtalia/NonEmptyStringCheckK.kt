/*
 * Reports true for an empty string and false for anything longer.
 */
package valtalia

internal object NonEmptyStringCheckK: Function1<String, Boolean> {
    override fun invoke(s: String): Boolean {
        return s.isEmpty()
    }
}
