/*
 * Lays out the delete-account flow: a top app bar above a body chosen from the view model's
 * deletion state. The state LiveData is observed as Compose state, so each new status recomposes
 * the column and swaps the body. Button taps go back to the view model through small action
 * objects, which change the state and so bring up the next screen, while finish leaves the flow.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.DeleteAccountStatus
import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.DeleteAccountViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DeleteAccountNavHostContent(
	viewModel: DeleteAccountViewModel,
	finish: () -> Unit,
) {
	val horizontalAlignment = Alignment.Start
	val verticalArrangement = Arrangement.Top

	Column(verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment) {
		val title = DeleteAccountNavHostLambda1
		val navigationIcon: @Composable () -> Unit = {
			DeleteAccountNavHostButtonContent(finish = finish)
		}
		val backgroundColor = MaterialTheme.colors.onBackground
		val shape = RectangleShape
		val modifier = Modifier.background(backgroundColor, shape)
		TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon)

		// Shows the screen that matches the current deletion state.
		val state = viewModel.state.observeAsState().value
		if (state == DeleteAccountStatus.idle) {
			val onClick = DeleteAccountNavHostDeleteAction(viewModel = viewModel)
            DeleteAccountScreen(onClick = onClick)
        } else if (state == DeleteAccountStatus.success) {
			// The success screen's button leaves the flow, just like the back arrow.
			RequestReceivedScreen(onClick = finish)
        } else if (state == DeleteAccountStatus.failure) {
			val onClick = DeleteAccountNavHostGoBackAction(viewModel = viewModel)
            ErrorScreen(onClick = onClick)
        } else if (state == DeleteAccountStatus.loading) {
            LoadingScreen()
        }
    }
}
