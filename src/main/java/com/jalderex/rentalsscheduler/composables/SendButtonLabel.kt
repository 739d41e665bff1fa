package com.jalderex.rentalsscheduler.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Shows the text as given, without the uppercasing, padding or font size the cancel label uses.
 */
private class SendButtonLabel(private val text: String) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = text,
            color = LocalColors.current.h(),
        )
    }
}
