/*
 * Turns the provider's error reporter into a Function1 on Throwable, forwarding every throwable it
 * receives straight to reportError.
 */
package br.com.jalrelix.imoveis.filter.providers

@Suppress("UNUSED_PARAMETER")
private class VisualTransformationErrorLambda2(
    private val provider: FilterComposableResourceProviderImpl,
) : Function1<Throwable, Unit> {

    override operator fun invoke(throwable: Throwable): Unit =
        provider.errorReporter.reportError(error = throwable)
}
