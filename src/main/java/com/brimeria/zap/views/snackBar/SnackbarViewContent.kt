/*
 * Renders a snackbar inside a SnackbarHost bound to the given host state, so it appears only while
 * that state holds current snackbar data, for example after showSnackbar is called. The body
 * always shows textInfo, and the action button appears only when textButton is non-null.
 */
package com.brimeria.zap.views.snackBar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.brimeria.zap.views.common.ui.theme.snackbarPadding

class SnackbarViewContent(
    private val snackbarHostState: SnackbarHostState,
    private val modifier: Modifier,
    private val textButton: String?,
    private val onButtonClick: () -> Unit,
    private val textButtonStyle: TextStyle,
    private val textInfo: String,
) {

    @Composable
    operator fun invoke(
        it: SnackbarData,
    ) = SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
    ) { data ->
        Snackbar(
            modifier = modifier.padding(snackbarPadding),
            action = {
                if (textButton != null) {
                    TextButton(onClick = {
                        onButtonClick()
                    }) {
                        Text(text = textButton, style = textButtonStyle)
                    }
                }
            },
            actionOnNewLine = true,
            content = {
                Text(textInfo, style = textButtonStyle)
            }
        )
    }
}
