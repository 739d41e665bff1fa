/*
 * Wraps the loading deduplication content as a reusable composable function object.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.Composable

private class LoadingDeduplicationContentLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() { LoadingDeduplicationContent() }
}
