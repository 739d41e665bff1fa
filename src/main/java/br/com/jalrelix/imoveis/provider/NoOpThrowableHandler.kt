package br.com.jalrelix.imoveis.provider

/**
 * Ignores the given error.
 */
internal object NoOpThrowableHandler : ((Throwable) -> Unit) {
    /**
     * The body is empty, so errors passed here are dropped and never reported.
     */
    override fun invoke(error: Throwable) {
    }
}
