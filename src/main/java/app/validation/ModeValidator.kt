/*
 * Validates text in one of three ways chosen by mode: 0 runs an eleven-digit check-digit test, 1
 * requires non-empty text, and any other value requires an email-like pattern.
 */
package app.validation

class ModeValidator(private val messageError: String, private val mode: Int) :  Validator(){
    override fun getErrorMessage() = messageError
    override fun isValid(text: String): Boolean {
        return when (mode) {
            0 -> { // CPF
                if (text.isEmpty()) false
                else {
                    // Non-digits are dropped first, so punctuated input is accepted. d1 is the sum
                    // of digits 1 to 9 weighted 1 to 9. d2 is the sum of the same digits weighted
                    // 0 to 8, plus 9 times d1. Each is taken mod 11, with 10 mapped to 0, and both
                    // must equal the last two digits.
                    val cpfDigits = text.filter { it.isDigit() }.map { it.toString().toInt() }
                    when {
                        // Check CPF size and invalid sequence
                        cpfDigits.size != 11 || cpfDigits.all { it == cpfDigits[0] } -> false
                        else -> {
                            // Calculate first check digit
                            val d1 = (0..8).sumBy { (it + 1) * cpfDigits[it] }
                                .rem(11).let { if (it >= 10) 0 else it }

                            // Calculate second check digit
                            val d2 = (0..8).sumBy { it * cpfDigits[it] }
                                .let { (d1 * 9) + it }.rem(11).let { if (it >= 10) 0 else it }

                            // Verify check digits
                            cpfDigits[9] == d1 && cpfDigits[10] == d2
                        }
                    }
                }
            }
            1 -> { // Non-empty
                text.isNotEmpty()
            }
            else -> { // Email
                val emailRegex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"
                Regex(emailRegex).matches(text)
            }
        }
    }
}
