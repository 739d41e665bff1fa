/*
 * A module-internal view state carrying an optional message; toString prints Error(message=...).
 */
package app.state2

internal data class ErrorState(
    val message: String?
) : ViewState() {
    override fun toString(): String = "Error(message=$message)"
}
