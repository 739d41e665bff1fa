/*
 * Shows a card with a centered title and a full-width button below it, both labelled from string
 * resources. The button comes from the injected resource provider, and its clicks go straight to
 * the caller's callback.
 */
package com.brimeria.ldp.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import ldp.R
import res.stringResource
import resource.ComposableResourceProvider

/**
 * The caller's modifier applies only to the outer card. Spacing and typography come from
 * design-system locals read during composition.
 */
@Composable
internal fun FinancialSimulatorCard(
    modifier: Modifier,
    composableResourceProvider: ComposableResourceProvider,
    onButtonClick: () -> Unit
) {
    Card(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(LocalSpacing.current.spacing3),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Centering the text matters when the title wraps, because column alignment only
            // centers the text block as a whole.
            Text(
                text = stringResource(R.string.ldp_financial_simulator_title),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.primary.heading().medium().style,
            )
            // Top padding separates the button from the title, and fillMaxWidth stretches it
            // across the card's padded width.
            composableResourceProvider.Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalSpacing.current.spacing2),
                content = stringResource(R.string.ldp_financial_simulator_button),
                onClick = onButtonClick
            )
        }
    }
}
