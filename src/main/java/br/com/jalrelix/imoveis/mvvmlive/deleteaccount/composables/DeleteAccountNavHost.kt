package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables

import androidx.compose.runtime.Composable
import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.DeleteAccountViewModel

/** The delete-account flow: the app bar and the screen of the current deletion state. */
@Composable
fun deleteAccountNavHost(viewModel: DeleteAccountViewModel, finish: () -> Unit) {
    DeleteAccountNavHostContent(viewModel = viewModel, finish = finish)
}
