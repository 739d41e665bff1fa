package br.com.jalrelix.imoveis

import android.provider.Settings
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.google.firebase.FirebaseApp
import kotlin.coroutines.ContinuationInterceptor
import localbackend.LocalBackend
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.util.ReflectionHelpers

/**
 * Test helper for tests that start the app from its manifest (with [ManifestStartRunner]): every base
 * URL points at the local back-end, the device has an Android id (ZapApplication derives the CUID from
 * it), and no other test's Firebase app is left over. Koin's context outlives a test's Application, so
 * it is stopped after each test for the next ZapApplication to start it again; so do the crash handlers
 * that the app installs (Crashlytics' ends the JVM), so the one from before the test is put back.
 * The Choreographer and Compose's main dispatcher live once per JVM: a frame that a test before left
 * requested keeps their "scheduled" flags set and no later test of the class would recompose, so the
 * flags are cleared first.
 */
class StartedAppRule : ExternalResource() {
    val backend = LocalBackend()
    private var crashHandler: Thread.UncaughtExceptionHandler? = null

    override fun before() {
        crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        System.setProperty("app.backend.url", backend.start())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        FirebaseApp.clearInstancesForTest()
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(choreographer, "mDisplayEventReceiver"), "mHavePendingVsync", false)
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(compose, "scheduledFrameDispatch", false)
        ReflectionHelpers.setField(compose, "scheduledTrampolineDispatch", false)
    }

    override fun after() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        FirebaseApp.clearInstancesForTest()
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }
}
