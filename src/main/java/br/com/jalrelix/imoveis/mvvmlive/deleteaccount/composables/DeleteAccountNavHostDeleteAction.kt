/*
 * Click handler for the delete button; invoking it asks the view model to start deleting the
 * account.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables

import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.DeleteAccountViewModel

internal class DeleteAccountNavHostDeleteAction internal constructor(
	private val viewModel: DeleteAccountViewModel,
) : () -> Unit {
	override fun invoke() {
        viewModel.deleteAccount()
    }
}
