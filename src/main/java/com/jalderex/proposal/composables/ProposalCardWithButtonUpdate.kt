/*
 * Composable function object that calls ProposalCardWithButton with the stored text and click
 * handler on every invocation.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.Composable

private class ProposalCardWithButtonUpdate(
    private val text: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProposalCardWithButton(text, onClick)
    }
}
