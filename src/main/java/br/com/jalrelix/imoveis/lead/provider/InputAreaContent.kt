/*
 * Stores the label, optional text, keyboard options, modifier and change callback of one
 * GetInputArea call and repeats that exact call on the provider each time it is invoked with a
 * Composer.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class InputAreaContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val label: String,
    private val text: String?,
    private val keyboardOptions: KeyboardOptions,
    private val onTextChanged: (String) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // A null text is passed on as null; changedFlags is unused, and the stored changed value
        // gets bit 0 set before updateChangedFlags, e.g. 0x10 becomes 0x11.
        provider.GetInputArea(
            modifier = modifier,
            label = label,
            text = text,
            keyboardOptions = keyboardOptions,
            onTextChanged = onTextChanged,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
