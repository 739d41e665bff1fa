package br.com.jalrelix.imoveis

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Starts the app under Robolectric as Android starts it from the manifest: the manifest's content
 * providers are installed before Application.onCreate (androidx.startup's InitializationProvider
 * sets WorkManager up there), and a bound service is the manifest's real service (Firebase Sessions
 * binds its SessionLifecycleService). Robolectric's test environment has the provider switch but no
 * setting for it; both are turned off again after each test, for the tests that run after.
 */
class ManifestStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var environment: Any? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        environment = (sandbox as AndroidSandbox).testEnvironment.also { installProviders(it, true) }
        System.setProperty("robolectric.bindRealServices", "true")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        environment?.let { installProviders(it, false) }
        System.clearProperty("robolectric.bindRealServices")
        super.afterTest(method, bootstrappedMethod)
    }

    private fun installProviders(environment: Any, on: Boolean) {
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, on)
    }
}
