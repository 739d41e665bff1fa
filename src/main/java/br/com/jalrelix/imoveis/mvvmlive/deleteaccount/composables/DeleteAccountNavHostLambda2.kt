/*
 * Content of the top bar's back button: the back-arrow vector, tinted onSurface, with a localized
 * content description that accessibility services can announce.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.icons.BackArrowIcon
import app.links.StringResources
import br.com.jalrelix.imoveis.R

internal val DeleteAccountNavHostLambda2: @Composable () -> Unit = {
	val imageVector = BackArrowIcon.imageVector()
	val text = StringResources.getString(currentComposer, R.string.back_arrow_description)
	val tint = MaterialTheme.colors.onSurface
    Icon(
        imageVector = imageVector,
        contentDescription = text,
        tint = tint,
    )
}
