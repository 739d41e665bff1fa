package errors

/**
 * A failure shown by an account screen, kept with the throwable that caused it so the screen can
 * tell network errors from others and offer a retry.
 */
open class ErrorModel(val error: Throwable)

/**
 * A failure of the network or of a sign-in SDK call.
 */
class ErrorNetwork(error: Throwable) : ErrorModel(error)
