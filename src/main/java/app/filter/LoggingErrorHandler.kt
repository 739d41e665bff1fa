/*
 * ErrorHandler that logs each throwable through a CrashLogger created for that call.
 */
package app.filter

import com.jalderex.core.domain.exception.ErrorHandler
import br.com.jalrelix.imoveis.CrashLogger

class LoggingErrorHandler : ErrorHandler {
    override fun logError(throwable: Throwable) {
        CrashLogger().logException(throwable)
    }
}
