package br.com.jalrelix.imoveis.discover.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import br.com.jalrelix.imoveis.R
import app.links.StringResources
import app.theme.AppTypography

// Content of the login button shown by DiscoverHeader
internal val DiscoverHeaderOutlinedButtonLambda:
        @Composable RowScope.() -> Unit = {
    Text(
        text = StringResources.get(R.string.btn_login_text),
        style = AppTypography.typography.button
            .copy(color = MaterialTheme.colors.surface)
    )
}
