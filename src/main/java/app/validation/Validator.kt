package app.validation

abstract class Validator {
    var onInvalid: ((ValidationError) -> Unit)? = null

    /** When the field this validator checks is to be validated; the form sets it. */
    var validationCondition: () -> Boolean = { true }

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
