package br.com.jalrelix.imoveis

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import localbackend.LocalBackend
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * "Starts" the app: resolves the launcher activity from the manifest, runs it through
 * onCreate/onStart/onResume under Robolectric, follows it to the screen it leads on to (the
 * onboarding on a first run) and prints what that screen shows. As on a device, the
 * manifest's providers run before the Application (ManifestStartRunner), the device has an
 * ANDROID_ID, and the back-ends answer from the local one in stubs/server.
 * mvn -q test -Dtest=LaunchApp     or     main() below via exec:java
 */
@RunWith(ManifestStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchApp {
    @Test
    fun launch() {
        val backend = LocalBackend()
        System.setProperty("app.backend.url", backend.start())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("no launcher activity in the manifest", intent)
        println("=== launched ${intent!!.component!!.className} (application ${app.javaClass.name})")
        // the splash leads on once its remote-config fetch ends; a screen that only picks the
        // next one (the onboarding's) starts it at once
        var next: Intent? = awaitNextStartedActivity(start(intent))
        var screen: Activity? = null
        while (next != null) {
            screen = start(next)
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            next = shadowOf(screen).nextStartedActivity
        }
        println("=== the splash led on to ${screen!!.javaClass.name}, title: ${screen.title}")
        dump(screen.window.decorView, 0)
        backend.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val pad = "  ".repeat(depth)
        when {
            view is TextView && view.text.isNotEmpty() -> println("$pad${view.javaClass.simpleName}: \"${view.text}\"")
            view is ViewRootForTest -> composeTexts(view.semanticsOwner.rootSemanticsNode).forEach {
                println("${pad}Compose Text: \"$it\"")
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
