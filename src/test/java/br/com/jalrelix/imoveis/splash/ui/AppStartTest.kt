package br.com.jalrelix.imoveis.splash.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker
import app.dependencies.AppNavigationHolder
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.ZapApplication
import br.com.jalrelix.imoveis.awaitNextStartedActivity
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.onboarding.DefaultOnBoardingActivity
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.PrefsUtil
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The start: Android creates the manifest's Application (ZapApplication builds the Koin graph) and
 * opens the launcher, SplashScreenActivity. Its remote-config fetch gets no answer here (no Firebase
 * project), so after the fetch or its 6 s timeout the first run goes on to onboarding, and a later
 * run (the default filter already applied once) to MainActivity, which then starts. A start tags
 * the analytics events with the user's A/B test variants that the one before it fetched.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @get:Rule val app = StartedAppRule()

    @Test
    fun firstRunGoesFromTheSplashToOnboarding() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is ZapApplication)
        assertNotNull(GlobalContext.get().get<AppNavigationHolder>())
        assertNotNull(GlobalContext.get().get<SplashViewModel>())

        val splash = launch()
        val next = awaitNextStartedActivity(splash)
        assertEquals(DefaultOnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterRunGoesFromTheSplashToMainActivity() {
        ApplicationProvider.getApplicationContext<Application>()
        PrefsUtil.gravar("incentiveFirstAccess", true)

        val splash = launch()
        val next = awaitNextStartedActivity(splash)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(main.findViewById(R.id.bottom_nav))
        assertNotNull(main.supportFragmentManager.findFragmentByTag("TAG_LIST_FRAGMENT"))
    }

    @Test
    fun aLaterStartTagsAnalyticsWithTheUsersAbTestVariants() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the first start keeps the user's variants that the experiments back-end gives for the next start
        awaitValue { app.getSharedPreferences("abelardo_experiments", 0).getString("experiments", null) }
        // the next start: a new process's Application on the same files
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        val later = ZapApplication()
        ReflectionHelpers.callInstanceMethod<Unit>(later, "attachBaseContext", ClassParameter.from(Context::class.java, app.baseContext))
        later.onCreate()
        val tracker = (GlobalContext.get().get<Analytics2>() as MadMetricsEventTracker).tracker
        // the local back-end's experiments for Android: home_carousel (track 3, version 2) and result_card_layout (4, 1)
        val tags = awaitValue { tracker.abTests }
        assertTrue(tags, Regex("""\{"TestAB3\.2": "home_carousel_[ab]","TestAB4\.1": "result_card_layout_(control|compact|large)"\}""").matches(tags))
    }

    private fun launch(): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
    }
}
