/*
 * Sends a missing-lead-id exception to ErrorReporter, usable wherever a callback of that exception
 * type is expected.
 */
package br.com.jalrelix.imoveis.provider

import br.com.jalrelix.imoveis.lead.exception.MissingLeadIdException
import errors.ErrorReporter

/**
 * Reports a [MissingLeadIdException].
 */
internal object MissingLeadIdReporter : ((MissingLeadIdException) -> Unit) {
    override fun invoke(thrown: MissingLeadIdException) {
        ErrorReporter.reportThrowable(thrown)
    }
}
