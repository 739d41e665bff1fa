/*
 * Turns a no-argument callback into an Android view click listener that also carries an integer
 * type.
 */
package app.ui.listeners

import android.view.View

/**
 * The clicked view is never read, so a null view still runs action.
 */
class ActionClickListener(
    val action: () -> Unit,
    val type: Int
) : View.OnClickListener {

    // Todos os tipos de clique executam a mesma ação
    override fun onClick(view: View?) {
        // A type outside 0 to 6 goes to the else branch, so every click calls action exactly once.
        when (type) {
            0 -> {
                action.invoke()
            }
            1 -> {
                action.invoke()
            }
            2 -> {
                action.invoke()
            }
            3 -> {
                action.invoke()
            }
            4 -> {
                action.invoke()
            }
            5 -> {
                action.invoke()
            }
            6 -> {
                action.invoke()
            }
            else -> action.invoke()
        }
    }
}
