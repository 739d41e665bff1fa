/*
 * Runs the given retry action when one is set; when it is null, it opens the filter screen
 * instead.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context

internal class RetryButtonAction(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val context: Context,
    private val action: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        action?.invoke() ?: provider.navigationProvider.openFilter(context)
    }
}
