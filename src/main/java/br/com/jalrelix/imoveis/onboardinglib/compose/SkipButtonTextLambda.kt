package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import br.com.jalrelix.imoveis.onboardinglib.R

/**
 * The skip button's text. Weight and size are fixed here rather than taken from the caller.
 */
@Composable
fun RowScope.SkipButtonTextLambda() {
    Text(
        text = stringResource(R.string.onboarding_transaction_skip),
        color = MaterialTheme.colors.onSurface,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
