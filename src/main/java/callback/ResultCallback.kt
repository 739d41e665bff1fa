package callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Handles a screen's activity result: [onResult] receives the [ActivityResult]. */
interface ResultCallback : ActivityResultCallback<ActivityResult> {
    fun onResult(o: Any?)

    override fun onActivityResult(result: ActivityResult) = onResult(result)
}
