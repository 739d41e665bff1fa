package com.jalderex.filter.autocomplete.view.main

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener

/**
 * Listens for both failure and cancellation of a Play services Task and runs the callback in
 * either case; every branch on kind invokes the same callback, so kind does not change the
 * outcome.
 */
class LocationFailureHandler(val callback: () -> Unit, val kind: Int) :
    OnFailureListener, OnCanceledListener {
    override fun onCanceled() {
        when (kind) {
            3 -> callback.invoke()
            1 -> callback.invoke()
            else -> callback.invoke()
        }
    }

    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> callback.invoke()
            2 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}
