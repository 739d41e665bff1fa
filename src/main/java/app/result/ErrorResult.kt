/*
 * Failed Result holding the error, an optional message and an optional callback.
 */
package app.result

import app.callback.Callback

data class ErrorResult<T>(
    val message: String?,
    val error: Throwable,
    val callback: Callback?
) : Result<T>() {
    override fun toString() = "Error(error=$error, message=$message, callback=$callback)"
}
