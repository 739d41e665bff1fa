/*
 * Repeats a GetValidatorField call on the provider with the stored OutlineValidatorConfig, text
 * callback and validation-error callback each time it is invoked with a Composer.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.validation.ValidationError
import com.brimeria.lead.model.OutlineValidatorConfig

internal class ValidatorFieldUpdateContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val outlineValidatorConfig: OutlineValidatorConfig,
    private val onTextChanged: (text: String, isValid: Boolean) -> Unit,
    private val onValidChanged: (newValue: ValidationError) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags is not read; the stored changed value gets bit 0 set before
        // updateChangedFlags, e.g. 0x0 becomes 0x1.
        provider.GetValidatorField(
            outlineValidatorConfig = outlineValidatorConfig,
            onTextChanged = onTextChanged,
            onValidChanged = onValidChanged,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
