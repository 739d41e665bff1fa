/*
 * Carries the validator that failed; Validator.validate passes it to onInvalid.
 */
package app.validation

data class ValidationError(val validator: Validator)
