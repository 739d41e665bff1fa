package br.com.jalrelix.imoveis.filter.view

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.resources2.Id
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.ZapApplication
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import localbackend.LocalBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The legacy filter screen as the app opens it: FilterActivity hosts the OrchestratorFragment, which
 * lays its selectors out (business type tabs, sliders, living spaces, amenities, check boxes) from
 * the layouts app.resources2 names by number; choosing rental and applying saves the filter and
 * closes the screen.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyFilterScreenTest {

    @Before
    fun device() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        FirebaseApp.clearInstancesForTest()
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun rentalChosenOnTheFilterScreenIsSavedWhenApplied() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is ZapApplication)
        val activity = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.orchestratorFragment!!.requireView()
        val selectors = screen.requireViewById<ViewGroup>(Id.views_container)
        assertTrue(selectors.childCount >= 8)
        assertNotNull(screen.findViewById<View>(Id.slider_value))
        assertNotNull(screen.findViewById<View>(Id.fl_living_space_container))

        screen.requireViewById<TabLayout>(Id.tl_business_type).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        screen.requireViewById<View>(Id.btn_apply).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("RENTAL", GlobalContext.get().get<LoadFilterParamsInteractor>().execute()?.businessType)
    }

    companion object {
        private val backend = LocalBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.backend.url", backend.start())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("app.backend.url")
        }
    }
}
