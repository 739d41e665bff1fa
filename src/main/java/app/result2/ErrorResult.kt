/*
 * Failure ResultState with an optional message, printed as Error(error=...).
 */
package app.result2

internal data class ErrorResult(val message: String?) : ResultState<Nothing>() {
    override fun toString(): String = "Error(error=$message)"
}
