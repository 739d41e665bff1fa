/*
 * Adapts the provider's error reporter to a (Throwable) -> Unit callback, passing each received
 * throwable to reportError unchanged.
 */
package br.com.jalrelix.imoveis.filter.providers

@Suppress("UNUSED_PARAMETER")
private class VisualTransformationErrorLambda1(
    private val provider: FilterComposableResourceProviderImpl,
) : Function1<Throwable, Unit> {

    override operator fun invoke(throwable: Throwable): Unit =
        provider.errorReporter.reportError(error = throwable)
}
