package app.validation

abstract class Validator {
    var onInvalid: ((ValidationError) -> Unit)? = null

    abstract fun isValid(text: String): Boolean
    abstract fun getErrorMessage(): String

    /**
     * Fires onInvalid only on failure and only when it is set; the result is returned either way.
     */
    fun validate(text: String): Boolean {
        val isValid = this.isValid(text)
        if (!isValid) {
            onInvalid?.invoke(ValidationError(this))
        }
        return isValid
    }
}
