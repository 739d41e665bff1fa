package br.com.jalrelix.imoveis.base.account.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Watches an account form field. With [kind] 4, the one the account screens pass, an edit clears the
 * error shown on the field and on the TextInputLayout that holds it, so a message from the last try
 * goes away once the user types again.
 */
class ClearErrorTextWatcher(private val field: EditText, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (kind != 4) return
        field.error = null
        // A TextInputEditText sits in a FrameLayout inside its TextInputLayout.
        var parent = field.parent
        while (parent != null && parent !is TextInputLayout) parent = parent.parent
        parent?.error = null
    }
}
