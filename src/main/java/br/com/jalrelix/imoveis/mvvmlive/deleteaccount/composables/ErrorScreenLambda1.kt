/*
 * Button label showing the delete_account_go_back string in a RowScope content slot. Its padding,
 * onSecondary colour, button font size and medium weight match the delete-account button label,
 * but unlike that label this text is not uppercased.
 */
package br.com.jalrelix.imoveis.mvvmlive.deleteaccount.composables

import androidx.compose.foundation.layout.RowScope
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

internal val ErrorScreenLambda1: @Composable RowScope.() -> Unit = {
	val text = StringResources.getString(currentComposer, R.string.delete_account_go_back)
	val padding = SpacingTokens2.buttonTextPadding
	val modifier = Modifier.padding(padding)
	val color = MaterialTheme.colors.onSecondary
	val fontSize = FontSizeTokens.buttonFontSize
	val fontWeight = FontWeight.Medium
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
    )
}
