package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Keeps the displayed icon state in sync with the isFavorite argument.
private class FavoriteIconButtonFilledSync(
    private val isFavoriteFilledIcon: MutableState<Boolean>,
    private val isFavorite: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs whenever this effect fires, and overwrites any local toggle from a click with
        // isFavorite.
        isFavoriteFilledIcon.value = isFavorite
    }
}
