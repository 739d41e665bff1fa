/*
 * Sets the delegate's binding to null when a view lifecycle is destroyed, so the binding does not
 * keep that view.
 */
package com.jalderex.scheduler.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import viewbinding.FragmentViewBindingDelegate

internal class OwnerLifecycleObserver(
    private val delegate: FragmentViewBindingDelegate<*>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
