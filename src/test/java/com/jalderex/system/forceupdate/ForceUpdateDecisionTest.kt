/*
 * The first test gives Remote Config a default minimum version code and points the coordinator's
 * shared instance at AppVersionManager's shared instance and a FakeAppUpdateManager with version
 * 130 available. It then passes the fake's update info to UpdateInfoSuccessListener and reads
 * which flow the fake shows. The second test skips Remote Config, drives the fake's user actions,
 * and collects the strings the coordinator passes to a registered listener.
 * AppVersionManager.instance is shared, so each test sets the appUpdateManager it uses before
 * acting.
 */
package com.jalderex.system.forceupdate

import android.app.Activity
import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remoteconfig.RemoteConfigProvider
import updates.UpdateInfoSuccessListener

/**
 * The in-app update check: the coordinator set up as ZapApplicationLegacy does, with the minimum
 * version code from Remote Config; the Play store's update info reaches it as in MainActivity.
 * Installed below the minimum gets the immediate (forced) update, above it the flexible one; the
 * user's answers to the flexible one reach the registered listener.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class ForceUpdateDecisionTest {

    @Test
    fun installedBelowTheRemoteMinimumForcesTheUpdate() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // a device's merged manifest lists Firebase's component registrars on the discovery service
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                for (registrar in listOf(RemoteConfigRegistrar::class.java, FirebaseInstallationsRegistrar::class.java, AbtRegistrar::class.java)) {
                    putString("com.google.firebase.components:" + registrar.name, "com.google.firebase.components.ComponentRegistrar")
                }
            }
        })
        // Placeholder options are enough to create the default app that
        // FirebaseRemoteConfig.getInstance() needs.
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // setDefaultsAsync makes 125 the value for the version code key without any fetch; await
        // waits until it is stored.
        await(remoteConfig.setDefaultsAsync(mapOf(RemoteConfigProvider.VERSION_CODE_KEY to 125L)))

        // The fake reports an available update with version code 130.
        val store = FakeAppUpdateManager(context).apply { setUpdateAvailable(130) }
        ForceUpdateCoordinator.instance = ForceUpdateCoordinator().apply {
            updateManager = RemoteConfigProvider(remoteConfig)
            // The coordinator's updateManager also serves as the shared AppVersionManager's
            // version repository.
            appVersionManager = AppVersionManager.instance.also {
                it.versionRepository = updateManager!!
                it.appUpdateManager = store
            }
        }
        val manager = ForceUpdateCoordinator.instance!!.appVersionManager!!
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // With minVersionCode 120 against the remote 125, the listener chooses type 1 and the fake
        // shows the immediate flow.
        manager.minVersionCode = 120
        // onSuccess is called directly with the fake's info, where the app would call it when the
        // store's task succeeds.
        UpdateInfoSuccessListener(activity, null).onSuccess(await(store.appUpdateInfo))
        assertEquals(1, manager.updateType)
        assertTrue(store.isImmediateFlowVisible)

        // A fresh fake keeps the flags of the first check from showing up in this one.
        val flexibleStore = FakeAppUpdateManager(context).apply { setUpdateAvailable(130) }
        manager.appUpdateManager = flexibleStore
        // With 126 the listener chooses type 0, and the fake shows the confirmation dialog instead
        // of the immediate flow.
        manager.minVersionCode = 126
        UpdateInfoSuccessListener(activity, null).onSuccess(await(flexibleStore.appUpdateInfo))
        assertEquals(0, manager.updateType)
        assertFalse(flexibleStore.isImmediateFlowVisible)
        assertTrue(flexibleStore.isConfirmationDialogVisible)
    }

    @Test
    fun theUsersAnswersToTheFlexibleUpdateAreTracked() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // No Firebase is set up here, and the coordinator gets no updateManager, since only the
        // user's answers are tracked.
        val store = FakeAppUpdateManager(context).apply { setUpdateAvailable(130) }
        ForceUpdateCoordinator.instance = ForceUpdateCoordinator().apply {
            appVersionManager = AppVersionManager.instance.also { it.appUpdateManager = store }
        }
        val events = mutableListOf<String>()
        // as MainActivity registers itself
        ForceUpdateCoordinator.instance!!.registerListener(ForceUpdateListener { events.add(it) })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The flow is started on the fake first, so the user actions below act on a running flow.
        store.startUpdateFlowForResult(await(store.appUpdateInfo), 0, activity, 666)

        // Accepting reports "Choose to update", starting the download reports nothing, and
        // cancelling it reports "Decline to Update".
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.userCancelsDownload()
        assertEquals(listOf("Choose to update", "Decline to Update"), events)
        // After the cancel, the coordinator no longer counts an update as in progress.
        assertFalse(ForceUpdateCoordinator.instance!!.updateInProgress)
    }

    /** Waits on the test's (main) thread, running its looper, until [task] is done. */
    private fun <T> await(task: Task<T>): T {
        // The wait ends after 10 seconds; task.result then throws if the task is still not
        // complete or has failed.
        val end = System.currentTimeMillis() + 10_000
        while (!task.isComplete && System.currentTimeMillis() < end) {
            // Task callbacks are delivered on the main looper, so it is idled on each pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return task.result
    }
}
