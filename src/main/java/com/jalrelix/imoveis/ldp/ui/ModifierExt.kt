package com.jalrelix.imoveis.ldp.ui

import android.graphics.Rect
import android.util.SparseBooleanArray
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Seen flags of the views watched by [onViewFullyVisibile], keyed by composite key hash. */
internal val viewRegistry = SparseBooleanArray()

/**
 * Modifier that runs the action once the view lies fully inside the visible area of its window
 * while the lifecycle is at least resumed.
 *
 * The action runs again only after the view has left the visible area or the lifecycle has
 * dropped below resumed.
 *
 * @param action the action to run when the view is fully visible and resumed.
 */
internal fun Modifier.onViewFullyVisibile(
    action: () -> Unit
): Modifier = composed {

    // dependencies
    val currentView = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // lifecycle state
    var state by remember { mutableStateOf(lifecycle.currentState) }
    // Every lifecycle event copies the current state, so isResumed is recomputed. The observer is
    // removed on dispose or when the lifecycle instance changes.
    DisposableEffect(key1 = lifecycle, effect = {
        val observer = LifecycleEventObserver { _, _ -> state = lifecycle.currentState }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    })

    // resumed information
    val isResumed = state >= Lifecycle.State.RESUMED

    // current view
    val hash = currentCompositeKeyHash
    // Null means no layout pass has reported yet, so neither branch of the effect below runs until
    // then.
    var isVisible by remember { mutableStateOf<Boolean?>(null) }
    // Keyed by the composite key hash and seeded from the shared map, so a recomposed view at the
    // same position keeps its seen flag.
    var seen by remember(hash) { mutableStateOf(viewRegistry[hash]) }

    // conjunct observers
    DisposableEffect(isResumed, isVisible, seen, action, effect = {

        // execute the behavior
        if (isResumed && isVisible == true) {
            // The action fires once per stretch of being visible and resumed.
            if (!seen) {
                seen = true
                viewRegistry.put(hash, true)
                action()
            }
        } else if (!isResumed || isVisible == false) {
            // Clearing both the local flag and the map entry lets the action fire again on the
            // next return.
            seen = false
            viewRegistry.delete(hash)
        }

        onDispose { }
    })

    DisposableEffect(hash) { ViewDisposableEffect(currentView, hash) }
    // The view counts as visible only when its bounds in the window lie wholly inside the host
    // view's global visible rect. A partly clipped view reads as not visible.
    onGloballyPositioned { coordinates ->

        // find out layout coordinates
        val visibleViewRect = Rect()
        val invisibleRect = coordinates.boundsInWindow()

        // process visibility
        val isCurrentVisible = coordinates.isAttached && currentView.getGlobalVisibleRect(visibleViewRect) &&
                invisibleRect.top >= visibleViewRect.top && invisibleRect.left >= visibleViewRect.left &&
                invisibleRect.right <= visibleViewRect.right && invisibleRect.bottom <= visibleViewRect.bottom
        isVisible = isCurrentVisible
    }
}
