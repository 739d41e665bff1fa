package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables

import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.DeleteAccountStatus
import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.DeleteAccountViewModel

// Returns from the error screen to the initial delete-account screen.
internal class DeleteAccountNavHostGoBackAction internal constructor(
	private val viewModel: DeleteAccountViewModel,
) : () -> Unit {
	override fun invoke() {
        // Resetting to idle shows the delete screen again, so the request can be retried.
        viewModel.mutableState.setValue(DeleteAccountStatus.idle)
    }
}
