/*
 * Receives Play Core install state changes, forwards tracking events to a ForceUpdateListener and
 * keeps an updateInProgress flag. registerListener swaps the listener on the companion instance
 * and registers this object with that instance's update manager. handleInstallState sends events,
 * clears the flag for some statuses, and on status 11 asks the listener's activity to complete the
 * update. resumeUpdate launches the flow again with type 1 unless an update is in progress. Most
 * state is read through the companion instance rather than this, so instance must point at the
 * coordinator in use.
 */
package com.jalderex.system.forceupdate

import br.com.jalrelix.imoveis.ui.activities.ZapActivity

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

import instantiation.InstantiatorFactory

import logging.ErrorLogger

import remoteconfig.RemoteConfigProvider

class ForceUpdateCoordinator : InstallStateUpdatedListener {

    var appVersionManager: AppVersionManager? = null
    var updateManager: RemoteConfigProvider? = null

    var listener: ForceUpdateListener? = null

    /**
     * While true, resumeUpdate returns without doing anything; handleInstallState clears it for
     * statuses 4, 5, 6, 10 and 11.
     */
    var updateInProgress = false

    /** Set once the first update check has run (MainActivity runs it once per coordinator). */
    var started = false

    var flowLogger: InstantiatorFactory? = null

    companion object {
        /**
         * Null by default; while it is null, resumeUpdate and registerListener do nothing.
         */
        var instance: ForceUpdateCoordinator? = null
    }

    fun resumeUpdate(activity: ZapActivity) {
        if (updateInProgress) {
            return
        }

        val appVersionManager = instance?.appVersionManager
        appVersionManager?.let {
            val appUpdateInfoTask = it.appUpdateManager.appUpdateInfo
            // The flow starts asynchronously once the info task succeeds, using type 1 and the
            // same request code 666 that AppVersionManager uses.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                appVersionManager.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 666)
            }
        }
    }

    override fun onStateUpdate(state: InstallState) = handleInstallState(state)

    fun handleInstallState(state: InstallState) {
        when (state.installStatus()) {
            2 -> {
                listener?.trackEvent("Choose to update")
            }
            6 -> {
                listener?.trackEvent("Decline to Update")
                updateInProgress = false
            }
            4, 5 -> {
                updateInProgress = false
            }
            10, 11 -> {
                updateInProgress = false
            }
        }

        // Status 11 already cleared updateInProgress in the when above, so this branch runs every
        // time status 11 arrives and a listener is set.
        if (state.installStatus() == 11 && !updateInProgress) {
            listener?.let {
                // The listener must be a ZapActivity; this cast sits outside the try, so the catch
                // below covers only completeUpdate.
                val activity = it as ZapActivity
                try {
                    // Installs the downloaded update and restarts the app.
                    activity.component.completeUpdate()
                } catch (e: Throwable) {
                    ErrorLogger.logError(e)
                }
            }
        }
    }

    fun registerListener(listener: ForceUpdateListener) {
        // Unregisters this object before registering it again, so it is not registered twice with
        // the same update manager.
        if (instance?.listener != null) {
            instance?.appVersionManager?.appUpdateManager?.unregisterListener(this)
        }

        instance?.listener = listener
        instance?.appVersionManager?.appUpdateManager?.registerListener(this)
    }
}
