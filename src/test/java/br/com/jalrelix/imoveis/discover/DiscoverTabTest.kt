package br.com.jalrelix.imoveis.discover

import android.os.Looper
import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.composeTexts
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfig
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigBase
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
        val main = startMainScreenPastOnboarding {
            // Stands in for the console fetch (Firebase's server can't be reached here): the app's
            // remote-config cache holds the discover tab's flag and source, as after a fetch on a device.
            val values = GlobalContext.get().get<RemoteConfigBase>().values
            values[RemoteConfig.Key.HOME_DISCOVER_TAB_VISIBLE.keyName()] = "true"
            values[RemoteConfig.Key.HOME_DISCOVER_TAB_SOURCE.keyName()] = "DISCOVER"
        }.get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.nav_item_discover

        awaitValue({ composeTexts(main.window.decorView) }) { composeTexts(main.window.decorView).takeIf { "Imoveis recentes" in it } }
    }
}
