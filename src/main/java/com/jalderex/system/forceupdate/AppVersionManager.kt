package com.jalderex.system.forceupdate

import android.app.Activity
import android.content.IntentSender

import appupdate.UpdateInfo
import appupdate.UpdateManager
import appupdate.UpdateOptions

import com.bugsnag.android.internal.g_2
import com.google.android.gms.common.api.internal.o0_2

import instantiation.InstantiatorFactory

import io.reactivex.disposables.CompositeDisposable

import logging.ErrorLogger

import rx.Single

import version.VersionSource

/**
 * Classe que define o tipo de update.
 */
class AppVersionManager {

    companion object {
        val instance = AppVersionManager()
    }

    var updateType: Int? = null
    lateinit var versionRepository: o0_2
    lateinit var appUpdateManager: UpdateManager
    val disposables = CompositeDisposable()
    var minVersionCode: Long = -1

    var errorHandler: InstantiatorFactory? = null

    /**
     * updateType becomes 1 only when the fetched value reaches minVersionCode and an intent exists
     * for options of type 1; otherwise it is 0.
     */
    fun startUpdateFlow(context: Activity, appUpdateInfo: UpdateInfo) {
        val hasImmediateUpdate = appUpdateInfo.intentFor(UpdateOptions.of(1)) != null
        disposables.add(
            Single.fromCallable((versionRepository.e as VersionSource).versionCall as g_2)
                .subscribe(
                    {
                        // With the default minVersionCode of -1, any non-negative fetched value
                        // counts as forced. For example, with a minimum of 120, a fetched 125
                        // forces and 119 does not.
                        val mustForceIt = minVersionCode <= it as Long
                        updateType = if (mustForceIt && hasImmediateUpdate) {
                            1
                        } else {
                            0
                        }

                        updateType?.let {
                            try {
                                // fails fast when the update manager was never set
                                appUpdateManager
                                UpdateManager.startUpdate(appUpdateInfo, it, context)
                            } catch (e: IntentSender.SendIntentException) {
                                startUpdateFlow(context, appUpdateInfo)
                            }
                        }
                    },
                    {
                        // Errors are logged only when errorHandler is set; otherwise they are
                        // dropped.
                        if (errorHandler != null) {
                            ErrorLogger.logError(it)
                        }
                    }
                )
        )
    }
}
