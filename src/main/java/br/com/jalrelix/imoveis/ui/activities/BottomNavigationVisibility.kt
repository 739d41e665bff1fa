/*
 * Picks which bottom navigation menu to inflate from a remote config snapshot: with
 * HOME_DISCOVER_TAB_VISIBLE enabled it inflates the full menu, otherwise the variant without the
 * discover entry.
 */
package br.com.jalrelix.imoveis.ui.activities

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfig.Key
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigSnapshot
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationVisibility(
    private val thisApply: BottomNavigationView
) : (RemoteConfigSnapshot) -> Unit {

    override operator fun invoke(remoteConfigValues: RemoteConfigSnapshot) {
        if (remoteConfigValues.isEnabled(Key.HOME_DISCOVER_TAB_VISIBLE)) {
            thisApply.inflateMenu(R.menu.menu_bottom_navigation)
        } else {
            thisApply.inflateMenu(R.menu.menu_bottom_navigation_without_discover)
        }
    }
}
