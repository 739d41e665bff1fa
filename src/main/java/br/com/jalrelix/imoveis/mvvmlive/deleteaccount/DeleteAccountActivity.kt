/*
 * Hosts the account deletion flow in Compose. It gives the navigation host a Koin-provided view
 * model and a callback that finishes this activity.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables.deleteAccountNavHost
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountActivity : ComponentActivity() {

    /**
     * The delegate resolves the view model lazily and keeps it across configuration changes.
     */
    private val viewModel: DeleteAccountViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            deleteAccountNavHost(viewModel) { finish() }
        }
    }
}
