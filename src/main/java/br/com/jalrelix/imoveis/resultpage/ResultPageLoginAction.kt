package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Used as the lead sheet's login action. Invoking it only opens the login flow, which reports back
 * through the given launcher.
 */
class ResultPageLoginAction(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val context: Context,
    private val loginActivityLauncher: ManagedActivityResultLauncher<*, *>,
) : () -> Unit {

    override fun invoke() {
        provider.navigationProvider.openLoginFlowForResult(context, loginActivityLauncher)
    }

}
