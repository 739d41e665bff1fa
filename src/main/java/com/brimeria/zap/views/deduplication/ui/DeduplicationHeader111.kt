/*
 * Takes an Int argument and discards it without doing anything else.
 */
package com.brimeria.zap.views.deduplication.ui

// No-op callback.
internal class DeduplicationHeader111 : Function1<Int, Unit> {
    override fun invoke(i: Int) {}
}
