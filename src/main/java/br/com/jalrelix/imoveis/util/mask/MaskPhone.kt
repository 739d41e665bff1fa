package br.com.jalrelix.imoveis.util.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats a phone number without its area code as the user types: "9876-5432" for 8 digits,
 * "98765-4321" for 9. Digits beyond 9 are dropped.
 */
object MaskPhone {

    fun insert(editText: EditText): TextWatcher = object : TextWatcher {
        private var isUpdating = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (isUpdating || s == null) return
            val masked = mask(s.toString())
            if (masked == s.toString()) return
            isUpdating = true
            editText.setText(masked)
            editText.setSelection(masked.length)
            isUpdating = false
        }
    }

    /** The digits of [text] with the hyphen before the last four. */
    fun mask(text: String): String {
        val digits = text.filter { it.isDigit() }.take(9)
        return if (digits.length <= 4) digits else digits.dropLast(4) + "-" + digits.takeLast(4)
    }
}
