package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Holds every MessageScreen argument captured at creation and forwards them unchanged on each
 * call. A null painterResourceId is passed through as is.
 */
internal class MessageScreenLambda(
    private val modifier: Modifier,
    private val verticalArrangement: Arrangement.Vertical,
    private val title: String,
    private val subtitle: String,
    private val painterResourceId: Int?,
    private val painterContentDescription: String,
    private val content: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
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
