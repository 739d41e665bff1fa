package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import com.jallelin.resultpage.RefreshError
import com.jallelin.resultpage.domain.ErrorScreenConfig
import resources.ResourceProvider

/**
 * Runs [ResultPageComposables.ErrorLayoutContent] again with the captured arguments.
 */
internal class ErrorLayoutContentRecomposition(
    private val refreshError: RefreshError,
    private val errorScreenConfig: ErrorScreenConfig,
    private val resourceProvider: ResourceProvider,
    private val onOpenFilter: () -> Unit,
    private val retryAction: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The captured `changed` is reused with its lowest bit set (4 becomes 5). The incoming
        // `flags` value plays no part.
        ResultPageComposables.ErrorLayoutContent(
            refreshError, errorScreenConfig, resourceProvider, onOpenFilter, retryAction, composer,
            q_2.k0(changed or 1)
        )
    }
}
