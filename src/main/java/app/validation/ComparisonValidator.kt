/*
 * Checks that a whole-number text is at least or at most a reference value, chosen by isMinimum,
 * and reports a fixed message when it is not.
 */
package app.validation

class ComparisonValidator(
    private val comparableValue: String,
    private val isMinimum: Boolean,
    private val errorMessage: String
) : Validator() {
    override fun isValid(text: String): Boolean {
        val numericValue = text.toLongOrNull() ?: 0
        val numericReference = comparableValue.toLongOrNull() ?: 0

        // Zero and unparsable text both become 0, so they always pass; with reference "100" and
        // isMinimum true, "50" fails, "150" passes and "abc" passes.
        return if (numericValue == 0L || numericReference == 0L) {
            true
        } else {
            if (isMinimum) {
                numericValue >= numericReference
            } else {
                numericValue <= numericReference
            }
        }
    }

    override fun getErrorMessage(): String = errorMessage
}
