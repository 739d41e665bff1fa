/*
 * Keeps the Android Context passed at construction and returns it unchanged.
 */
package core.context

import android.content.Context

class AppContextHolder(private val context: Context) {

    fun getContext(): Context {
        return context
    }


}
