/*
 * Relaunches MainActivity and finishes the calling activity. When an intent is passed, it is
 * copied and retargeted at MainActivity, so its action, data and extras carry over; otherwise a
 * plain intent is used.
 */
package br.com.jalrelix.imoveis.util

import android.app.Activity
import android.content.Intent
import br.com.jalrelix.imoveis.ui.activities.MainActivity

class AppNavigation {

    fun redirectToMain(context: Activity, intent: Intent?) {
        intent?.let {
            val mainIntent = Intent(intent).apply { setClass(context, MainActivity::class.java) }
            // CLEAR_TOP removes any activities stacked above an existing MainActivity.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(mainIntent)
            context.finish()
        } ?: run {
            val mainIntent = Intent(context, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(mainIntent)
            context.finish()
        }
    }
}
