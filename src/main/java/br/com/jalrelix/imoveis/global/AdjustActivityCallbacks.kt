/*
 * Passes each activity's pause and resume to Adjust.onPause and Adjust.onResume, and ignores every
 * other lifecycle callback. ZapApplicationLegacy registers it after Adjust.onCreate, so every
 * activity in the process reports through it.
 */
package br.com.jalrelix.imoveis.global

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

class AdjustActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }
}
