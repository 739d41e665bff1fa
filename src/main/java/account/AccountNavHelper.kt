package account

import android.app.Activity

/** Closes the account flow: the activity that hosts the account screens ends. */
object AccountNavHelper {

    /** Finishes [activity] unless it is finishing already (callers may have called finish()). */
    @JvmStatic
    fun finishActivity(activity: Activity) {
        if (!activity.isFinishing) activity.finish()
    }
}
