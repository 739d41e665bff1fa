/*
 * Clears a fragment's view binding with each view lifecycle: between onCreate and onDestroy it
 * observes viewLifecycleOwnerLiveData and attaches an OwnerLifecycleObserver to every non-null
 * view lifecycle owner.
 */
package com.jalderex.scheduler.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import viewbinding.FragmentViewBindingDelegate

internal class FragmentViewBindingDelegateObserver(
    private val delegate: FragmentViewBindingDelegate<*>
) : DefaultLifecycleObserver {

    // Watches every new view lifecycle of the fragment so the binding can be cleared with it
    private val liveDataObserver = androidx.lifecycle.Observer<LifecycleOwner?> { viewLifecycleOwner ->
        viewLifecycleOwner?.lifecycle?.addObserver(OwnerLifecycleObserver(delegate))
    }

    override fun onCreate(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.observeForever(liveDataObserver)
    }

    /**
     * observeForever ignores lifecycle, so without this removal the observer would outlive the
     * fragment.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.removeObserver(liveDataObserver)
    }
}
