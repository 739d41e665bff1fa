/*
 * Builds a full-width input for the lead message from theme spacing, a localized label and text
 * keyboard options, and passes them together with the current message to the provider's input
 * area.
 */
package com.brimeria.lead.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.brimeria.designsystem.foundation.DesignSystemLocals
import leadlib.R
import provider.LeadComposableResourceProvider

internal class MessageFieldContentLambda(
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val message: String,
    private val onMessageTextChanged: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Vertical padding reads the spacing local, so it follows whatever spacing the surrounding
        // composition provides.
        val modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = DesignSystemLocals.LocalSpacing.current.spacing4,
                )
        val label = stringResource(R.string.lead_lib_lead_message_label)
        // Automatic capitalization is off and the IME action is Done, so the keyboard offers a
        // finish key instead of a next one.
        val keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            )
        // Keyed on the callback, the wrapper is reused across recompositions and rebuilt only when
        // a different callback is passed in.
        val onTextChanged = remember(onMessageTextChanged) { MessageFieldTextChangedLambda(onMessageTextChanged) }

        composableResourceProvider.getInputArea(
            modifier = modifier,
            label = label,
            text = message,
            keyboardOptions = keyboardOptions,
            onTextChanged = onTextChanged,
        )
    }
}
