package br.com.jalrelix.imoveis.discover

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfig
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigBase
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import br.com.jalrelix.imoveis.util.PrefsUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The discover tab of the started main screen (a later run, signed out): it loads the
 * recommendations back-end's showcase and shows it under the recommender's title.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiscoverTabTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theDiscoverTabShowsTheRecommendations() {
        ApplicationProvider.getApplicationContext<Application>()
        PrefsUtil.gravar("incentiveFirstAccess", true)
        // Stands in for the console fetch (Firebase's server can't be reached here): the app's
        // remote-config cache holds the discover tab's flag and source, as after a fetch on a device.
        val values = GlobalContext.get().get<RemoteConfigBase>().values
        values[RemoteConfig.Key.HOME_DISCOVER_TAB_VISIBLE.keyName()] = "true"
        values[RemoteConfig.Key.HOME_DISCOVER_TAB_SOURCE.keyName()] = "DISCOVER"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.nav_item_discover

        var texts = emptyList<String>()
        for (attempt in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = composeTexts(main.window.decorView)
            if ("Imoveis recentes" in texts) break
            Thread.sleep(20)
        }
        assertTrue(texts.toString(), "Imoveis recentes" in texts)
    }
}
