/*
 * Reacts to any ValidationError by calling the errorListener of the stored OutlineValidatorConfig;
 * the error itself is never read.
 */
package br.com.jalrelix.imoveis.lead.provider

import app.validation.ValidationError
import com.brimeria.lead.model.OutlineValidatorConfig

internal class ValidatorErrorListener(private val config: OutlineValidatorConfig) : Function1<ValidationError, Unit> {
    override fun invoke(error: ValidationError) {
        config.errorListener()
    }
}
