/*
 * Picks an update type and starts the Play Core in-app update flow. startUpdateFlow reads a value
 * through versionRepository.versionCall inside an Rx Single and compares it with minVersionCode.
 * It then asks appUpdateManager to launch the flow with request code 666. versionRepository and
 * appUpdateManager are lateinit, so they must be assigned before startUpdateFlow runs. The
 * companion holds one shared instance for callers.
 */
package com.jalderex.system.forceupdate

import android.app.Activity
import android.content.IntentSender

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions

import instantiation.InstantiatorFactory

import io.reactivex.disposables.CompositeDisposable

import logging.ErrorLogger

import io.reactivex.Single

import remoteconfig.RemoteConfigProvider

/**
 * Classe que define o tipo de update.
 */
class AppVersionManager {

    companion object {
        /**
         * Created eagerly and shared; the fields below are set on this object by callers.
         */
        val instance = AppVersionManager()
    }

    var updateType: Int? = null
    lateinit var versionRepository: RemoteConfigProvider
    lateinit var appUpdateManager: AppUpdateManager
    val disposables = CompositeDisposable()
    /**
     * With the default of -1, any fetched value of -1 or more makes the comparison in
     * startUpdateFlow true.
     */
    var minVersionCode: Long = -1

    var errorHandler: InstantiatorFactory? = null

    fun startUpdateFlow(context: Activity, appUpdateInfo: AppUpdateInfo) {
        // Asks Play Core whether update type 1 is allowed for this particular update.
        val hasImmediateUpdate = appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))
        // The subscription is kept in disposables. No scheduler is given, so the callable runs on
        // the thread that calls startUpdateFlow.
        disposables.add(
            Single.fromCallable(versionRepository.versionCall)
                .subscribe(
                    {
                        // Example: with minVersionCode 50, a fetched 60 gives true and type 1 (if
                        // allowed), while a fetched 40 gives false and type 0.
                        val mustForceIt = minVersionCode <= it as Long
                        updateType = if (mustForceIt && hasImmediateUpdate) {
                            1
                        } else {
                            0
                        }

                        updateType?.let {
                            try {
                                // fails fast when the update manager was never set
                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, it, context, 666)
                            } catch (e: IntentSender.SendIntentException) {
                                // A failure to send the update intent is logged rather than
                                // rethrown.
                                ErrorLogger.logError(e)
                            }
                        }
                    },
                    {
                        // Errors from the version call are logged only when errorHandler is set;
                        // otherwise they are dropped.
                        if (errorHandler != null) {
                            ErrorLogger.logError(it)
                        }
                    }
                )
        )
    }
}
