/*
 * Draws the title as plain Text in the given style. invoke is an extension on RowScope, so it can
 * only be called where a RowScope receiver is available, such as a button's content lambda.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class GetTextButton1(
    private val title: String,
    private val textStyle: TextStyle
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = title,
            style = textStyle
        )
    }
}
