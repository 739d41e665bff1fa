/*
 * Title shown in the delete-account top bar: the delete_account string, drawn in the theme's
 * onSurface colour with medium weight, the title font size and a start padding.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.links.StringResources
import app.theme.FontSizeTokens
import app.theme.SpacingTokens2
import br.com.jalrelix.imoveis.R

internal val DeleteAccountNavHostLambda1: @Composable () -> Unit = {
	val text = StringResources.getString(currentComposer, R.string.delete_account)
	val color = MaterialTheme.colors.onSurface
	val fontSize = FontSizeTokens.titleFontSize
	val modifier = Modifier.padding(start = SpacingTokens2.titleStartPadding)
	val fontWeight = FontWeight.Medium
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
    )
}
