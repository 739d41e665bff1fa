// Stand-in for net.yslibrary.android.keyboardvisibilityevent.SimpleUnregistrar: removes the
// keyboard layout listener from the activity's root view. Only the members its callers use.
package unregister

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class KeyboardUnregistrar(
    activity: Activity,
    layoutListener: ViewTreeObserver.OnGlobalLayoutListener
) {
    private val activityRef = WeakReference(activity)
    private val listenerRef = WeakReference(layoutListener)

    fun unregister() {
        val activity = activityRef.get()
        val listener = listenerRef.get()
        if (activity != null && listener != null) {
            val rootView = (activity.findViewById<View>(android.R.id.content) as ViewGroup).rootView
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        activityRef.clear()
        listenerRef.clear()
    }
}
