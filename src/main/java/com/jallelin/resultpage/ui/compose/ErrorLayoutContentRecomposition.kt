/*
 * Holds the arguments of one ErrorLayoutContent call so that invoke can draw the error layout
 * again with the same error, screen config, resource provider and both callbacks.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.runtime.Composable
import com.jallelin.resultpage.OnListingRefreshedError
import com.jallelin.resultpage.domain.ErrorScreenConfig
import resources.ResourceProvider

/**
 * Runs [ErrorLayoutContent] again with the captured arguments.
 */
internal class ErrorLayoutContentRecomposition(
    private val refreshError: OnListingRefreshedError,
    private val errorScreenConfig: ErrorScreenConfig,
    private val resourceProvider: ResourceProvider,
    private val onOpenFilter: () -> Unit,
    private val retryAction: () -> Unit,
    private val changed: Int,
) {
    /**
     * Being composable, invoke can run only inside a composition.
     */
    @Composable
    operator fun invoke() {
        ErrorLayoutContent(
            refreshError, errorScreenConfig, resourceProvider, onOpenFilter, retryAction
        )
    }
}
