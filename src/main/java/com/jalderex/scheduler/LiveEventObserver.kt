/*
 * Wraps an observer so that a value set on a SingleLiveEvent reaches it at most once, gated by the
 * event's shared pending flag.
 */
package com.jalderex.scheduler

import androidx.lifecycle.Observer

class LiveEventObserver<T : Any>(
    private val owner: SingleLiveEvent<T>,
    private val observer: Observer<in T>,
    private val kind: Int
) : Observer<T> {
    override fun onChanged(t: T) {
        when (kind) {
            0 -> {
                // Clearing the flag atomically means only the first wrapper to see a value
                // forwards it.
                if (owner.pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
            else -> {
                if (owner.pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        }
    }
}
