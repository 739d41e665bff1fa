/*
 * Click handler that starts the save-search flow through the navigation provider, using the
 * context and coroutine scope it was built with.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class SecondaryButtonAction(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val context: Context,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        provider.navigationProvider.openSaveSearchFlow(context, scope)
    }
}
