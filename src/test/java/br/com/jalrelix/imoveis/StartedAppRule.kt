package br.com.jalrelix.imoveis

import android.provider.Settings
import com.google.firebase.FirebaseApp
import localbackend.LocalBackend
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * Test helper for tests that start the app from its manifest (with [ManifestStartRunner]): every base
 * URL points at the local back-end, the device has an Android id (ZapApplication derives the CUID from
 * it), and no other test's Firebase app is left over. Koin's context outlives a test's Application, so
 * it is stopped after each test for the next ZapApplication to start it again; so do the crash handlers
 * that the app installs (Crashlytics' ends the JVM), so the one from before the test is put back.
 */
class StartedAppRule : ExternalResource() {
    val backend = LocalBackend()
    private var crashHandler: Thread.UncaughtExceptionHandler? = null

    override fun before() {
        crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        System.setProperty("app.backend.url", backend.start())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        FirebaseApp.clearInstancesForTest()
    }

    override fun after() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        FirebaseApp.clearInstancesForTest()
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }
}
