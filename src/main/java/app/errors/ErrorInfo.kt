/*
 * Bundles a failure, an optional message and an optional callback as a UiState.
 */
package app.errors

data class ErrorInfo(
    val error: Throwable,
    val message: String?,
    val callback: (() -> Unit)?
) : UiState() {
    override fun toString(): String = "Error(error=$error, message=$message, callback=$callback)"
}
