/*
 * Finds the Window of the Activity that hosts a view and fetches the view's insets controller
 * once, at construction.
 */
package view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat

class WindowHolder(val view: View) {
    val window: Window?
    val insetsController: WindowInsetsControllerCompat

    init {
        // Unwrap the context until the hosting Activity is found.
        var context: Context = view.context
        // Stops at the first Activity, or at a context that is not a ContextWrapper, in which case
        // window stays null.
        while (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        window = (context as? Activity)?.window
        // The !! throws NullPointerException at construction when no controller is returned.
        insetsController = ViewCompat.getWindowInsetsController(view)!!
    }
}
