/*
 * Builds the retry button's row content: one Text showing the label uppercased with the device's
 * default locale.
 */
package br.com.jalrelix.imoveis.resultpage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import java.util.Locale

internal fun RetryButtonContent(buttonText: String): @Composable RowScope.() -> Unit = {
        Text(
            text = buttonText.uppercase(Locale.getDefault())
        )
}
