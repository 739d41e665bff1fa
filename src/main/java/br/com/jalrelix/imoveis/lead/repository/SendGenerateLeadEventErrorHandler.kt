/*
 * Error callback that passes a missing lead id exception to the app's throwable reporting.
 */
package br.com.jalrelix.imoveis.lead.repository

import app.util2.CommonUtils
import br.com.jalrelix.imoveis.lead.exception.MissingLeadIdException

val SendGenerateLeadEventErrorHandler: (MissingLeadIdException) -> Unit = {
    CommonUtils.reportThrowable(it)
}
