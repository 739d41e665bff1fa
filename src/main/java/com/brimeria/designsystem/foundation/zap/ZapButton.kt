package com.brimeria.designsystem.foundation.zap

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The Zap call-to-action button: a Material button in the current MaterialTheme (ZapTheme's
 * colours and shapes) with one line of text.
 */
@Composable
fun ZapButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick) {
        Text(text = text)
    }
}
