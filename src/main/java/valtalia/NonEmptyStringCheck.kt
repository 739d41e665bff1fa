/*
 * Returns true only for an empty string; a single space gives false.
 */
package valtalia

internal object NonEmptyStringCheck : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1.isEmpty()
    }

}
