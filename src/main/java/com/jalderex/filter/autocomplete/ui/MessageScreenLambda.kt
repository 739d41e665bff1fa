/*
 * Wraps a call to MessageScreen as a composable function object: the constructor captures every
 * argument, and each invoke hands them to MessageScreen by name, unchanged. The fields are
 * immutable, so showing different values takes a new instance.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier

internal class MessageScreenLambda(
    private val modifier: Modifier,
    private val verticalArrangement: Arrangement.Vertical,
    private val title: String,
    private val subtitle: String,
    private val painterResourceId: Int?,
    private val painterContentDescription: String,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // painterResourceId is nullable and is forwarded as is, including null.
        MessageScreen(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            title = title,
            subtitle = subtitle,
            painterResourceId = painterResourceId,
            painterContentDescription = painterContentDescription,
            content = content
        )
    }
}
