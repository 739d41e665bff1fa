/*
 * Base contract that turns an untyped input into an Intent and parses the returned code and
 * Intent; getSynchronousResult returns null unless overridden.
 */
package activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class ActivityResultContract {
    abstract fun createIntent(context: Context, input: Any?): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?
    open fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? {
        return null
    }
}
