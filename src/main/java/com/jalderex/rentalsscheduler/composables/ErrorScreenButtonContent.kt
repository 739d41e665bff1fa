/*
 * Builds a composable lambda that draws a full-width, padded secondary button through the
 * provider, using the given text and click handler.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.rentalsscheduler.ui.theme.AppDimens
import resourceprovider.TransactionComposableResourceProvider as ErrorScreenViewModel

internal class ErrorScreenButtonContent(
    private val thisWith: ErrorScreenViewModel,
    private val textButton: String,
    private val onClick: () -> Unit
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        thisWith.GetSecondaryButton(
            modifier = Modifier
                .padding(AppDimens.padding)
                .fillMaxWidth(),
            text = textButton,
            false,
            onClick = onClick
        )
    }
}
