/*
 * Back-arrow button for the delete-account top bar; tapping it calls the supplied finish callback
 * directly.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun DeleteAccountNavHostButtonContent(
	finish: () -> Unit,
) {
    IconButton(onClick = finish, content = DeleteAccountNavHostLambda2)
}
