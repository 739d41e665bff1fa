/*
 * Accepts a 10- or 11-digit number in a fixed layout, rejecting digits that are all alike, contain
 * a full counting run, or repeat one pair.
 */
package app.validation

class NumericIdValidator(private val messageError: String) : Validator() {
    // Must match the pattern and must not consist of repeated digits or counting sequences
    override fun isValid(text: String): Boolean {
        // The pattern allows only digits: 10 long with a third digit from 2 to 5, or 11 long with
        // a third digit of 9 then 1 to 9; for 10 digits, chunked(2) rejects input like 1212121212.
        return Regex("[0-9]{2}(?:[2-5]|9[1-9])(\\d{3}\\d{4})").matches(text) &&
                text.filter { it.isDigit() }.toSet().size != 1 &&
                !text.filter { it.isDigit() }.contains("123456789") &&
                !text.filter { it.isDigit() }.contains("987654321") &&
                !text.filter { it.isDigit() }.contains("0123456789") &&
                !text.filter { it.isDigit() }.contains("9876543210") &&
                text.filter { it.isDigit() }.chunked(2).toSet().size != 1
    }
    override fun getErrorMessage() = messageError
}
