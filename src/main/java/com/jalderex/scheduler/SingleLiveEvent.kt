/*
 * Makes a MutableLiveData deliver each set value once. Setting a value raises the shared pending
 * flag, and every observer is wrapped in a LiveEventObserver that forwards a value only if it
 * manages to clear that flag. A value that has already been consumed is therefore not replayed
 * when an observer subscribes again, for example after a configuration change.
 */
package com.jalderex.scheduler

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T : Any>(val kind: Int) : MutableLiveData<T>() {
    /**
     * Stays true from a set until the first wrapper delivers that value, and is shared by every
     * wrapper of this event.
     */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        when (kind) {
            0 -> {
                // Only one observer is notified because the first wrapper to run clears pending,
                // so the later wrappers skip that value.
                if (hasActiveObservers()) Log.w(
                    "SingleLiveEvent",
                    "Multiple observers registered but only one will be notified of changes."
                )
                // Observe the internal MutableLiveData
                super.observe(owner, LiveEventObserver(this, observer, 0))
            }
            else -> {
                if (hasActiveObservers()) Log.w(
                    "SingleLiveEvent",
                    "Multiple observers registered but only one will be notified of changes."
                )
                // Observe the internal MutableLiveData
                super.observe(owner, LiveEventObserver(this, observer, 1))
            }
        }
    }

    override fun setValue(value: T) {
        when (kind) {
            0 -> {
                pending.set(true)
                super.setValue(value)
            }
            else -> {
                pending.set(true)
                super.setValue(value)
            }
        }
    }

    override fun postValue(value: T) {
        when (kind) {
            0 -> {
                pending.set(true)
                super.postValue(value)
            }
            else -> {
                super.postValue(value)
            }
        }
    }
}
