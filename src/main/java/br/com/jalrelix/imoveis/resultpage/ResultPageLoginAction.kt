/*
 * Starts the login flow through the navigation provider when invoked. It passes the captured
 * context and launcher, so the login activity's result returns to that launcher's callback.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

class ResultPageLoginAction(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val context: Context,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : () -> Unit {

    override fun invoke() {
        provider.navigationProvider.openLoginFlowForResult(context, loginActivityLauncher)
    }

}
