/*
 * Handles each edit of a text field: it writes the whole TextFieldValue, cursor and selection
 * included, into the shared MutableState, then hands only the plain string to onTextChanged.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class InputAreaTextChangeHandler(
    private val textValue: MutableState<TextFieldValue>,
    private val onTextChanged: (text: String) -> Unit
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        textValue.value = value
        // The state is written before this callback runs, so code inside onTextChanged that reads
        // textValue already sees the new value.
        onTextChanged(value.annotatedString.text)
    }
}
