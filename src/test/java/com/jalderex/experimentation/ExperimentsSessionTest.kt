/*
 * Drives AbelardoImplementation's session start against a LocalBackend, with the experimentation
 * Koin module started around each test. The module reads the back-end URL from the app.backend.url
 * system property, which setUp sets before Koin starts and tearDown clears. startSession turns the
 * callback into a blocking call through a latch. The first test checks what one session stores in
 * ExperimentsConfig's shared preferences and what a second session publishes to ExperimentStore.
 * The other two tests expect a stopped back-end and a 404 path to come back as failures.
 */
package com.jalderex.experimentation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.util.constants.ExperimentStore
import com.brimeria.abelardo.internal.ExperimentsConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The experiments session as ZapApplication starts it: the experimentation module's
 * AbelardoImplementation fetches this user's variants from the local back-end and stores them; the
 * next session publishes the stored ones to ExperimentStore.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ExperimentsSessionTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server.
     */
    private val backend = LocalBackend()

    @Before
    fun setUp() {
        // start() returns the base URL, and the property must hold it before any session asks the
        // back-end.
        System.setProperty("app.backend.url", backend.start())
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(experimentationModule)
        }
    }

    @After
    fun tearDown() {
        // stopKoin must run after every test, because the next test's startKoin fails while a
        // global context is still started.
        stopKoin()
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Waits up to 20 seconds for the callback. If no answer comes, the assertion fails first, so
     * result!! is only reached once the callback has set it.
     */
    private fun startSession(starter: AbelardoImplementation): Result<Unit> {
        val latch = CountDownLatch(1)
        var result: Result<Unit>? = null
        starter.startSession("user-42") { result = it; latch.countDown() }
        assertTrue("no answer", latch.await(20, TimeUnit.SECONDS))
        return result!!
    }

    @Test
    fun sessionFetchesStoresAndNextSessionPublishesVariants() {
        val starter: AbelardoImplementation = GlobalContext.get().get()
        assertTrue(startSession(starter).isSuccess)
        val stored = ExperimentsConfig.sharedPreferences.getString("experiments", "")!!
        // the ios-only experiment is not served to android
        assertTrue(stored, stored.contains("home_carousel") && stored.contains("result_card_layout"))
        assertTrue(!stored.contains("ios_onboarding"))

        // The second session on the same starter publishes the variants that the first one stored.
        assertTrue(startSession(starter).isSuccess)
        val names = ExperimentStore.getExperiments().mapNotNull { it.name }.sorted()
        assertEquals(listOf("home_carousel", "result_card_layout"), names)
        assertTrue(ExperimentStore.getExperiments().all { it.variant != null && it.track != null })
    }

    @Test
    fun unreachableBackEndIsReportedAsFailure() {
        // With the server stopped before the session starts, the request cannot connect, and the
        // callback must still fire with a failure.
        backend.stop()
        val starter: AbelardoImplementation = GlobalContext.get().get()
        assertTrue(startSession(starter).isFailure)
    }

    @Test
    fun anErrorStatusFromTheBackEndIsReportedAsFailure() {
        // no segmentation is served under this path: the back-end answers 404
        System.setProperty("app.backend.url", backend.baseUrl() + "fora")
        val starter: AbelardoImplementation = GlobalContext.get().get()
        assertTrue(startSession(starter).isFailure)
    }
}
