/*
 * Wraps DeduplicationHeader as a parameterless composable, passing it only the stored modifier and
 * listing when invoked.
 */
package com.brimeria.zap.views.deduplication.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.listingcard.entity.AndroidViewsListing

internal class DeduplicationHeader2(
    private val modifier: Modifier,
    private val listing: AndroidViewsListing,
    private val changed: Int,
    private val defaultMask: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DeduplicationHeader(modifier, listing)
    }
}
