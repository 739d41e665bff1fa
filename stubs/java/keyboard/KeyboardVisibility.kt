// Stand-in for the keyboard-visibility helpers of net.yslibrary.android:keyboardvisibilityevent
// (KeyboardVisibilityEventListener, the root view's global-layout listener and the lifecycle
// observer that unregisters it), which the app calls inlined. Only the members its callers use.
package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unregister.KeyboardUnregistrar

/** Told when the soft keyboard opens or closes. */
fun interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}

/**
 * Reports a change of keyboard visibility on each global layout: the keyboard counts as open
 * when it hides more than 15% of the root view's height.
 */
class KeyboardLayoutListener(
    private val activity: Activity,
    private val listener: KeyboardVisibilityEventListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    private val visibleFrame = Rect()
    private var wasOpened = false

    override fun onGlobalLayout() {
        val rootView: View =
            (activity.findViewById<View>(android.R.id.content) as ViewGroup).rootView
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight = rootView.height
        val isOpen = screenHeight - visibleFrame.height() > screenHeight * 0.15
        if (isOpen == wasOpened) return
        wasOpened = isOpen
        listener.onVisibilityChanged(isOpen)
    }
}

/** Unregisters the layout listener when the owner is destroyed. */
class KeyboardLifecycleObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val unregistrar: KeyboardUnregistrar
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
        unregistrar.unregister()
    }
}
