/*
 * Runs the response to a bottom navigation selection: it marks the item checked, then, by the id
 * it was built with, logs a visit event, shows a new fragment through MainActivity and records the
 * selected tab in its view model.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.view.MenuItem
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.discover.DiscoverFragment
import br.com.jalrelix.imoveis.mvvmlive.AdvertiseFragment
import br.com.jalrelix.imoveis.mvvmlive.profile.ProfileFragment
import com.jalrelix.imoveis.favorites.ui.FavoriteFragment

class BottomNavigationItemAction(
    private val menuItem: MenuItem,
    private val menuItemId: Int,
    private val mainActivity: MainActivity
) : () -> Unit {

    override operator fun invoke() {
        // Done before the id is examined, so the item is marked even when its id matches none of
        // the four branches.
        menuItem.setChecked(true)
        // Each selection creates a fresh fragment instance, and the branch is chosen by menuItemId
        // rather than by menuItem's own id.
        when (menuItemId) {
            R.id.nav_item_account -> {
                mainActivity.analyticsTracking.userVisitAccountScreen()
                mainActivity.showFragment(ProfileFragment())
                mainActivity.mainViewModel.setSelectedTab(BottomNavigationTab.ACCOUNT)
            }
            R.id.nav_item_advertise -> {
                mainActivity.analyticsTracking.userVisitAdvertiseScreen()
                mainActivity.showFragment(AdvertiseFragment())
                mainActivity.mainViewModel.setSelectedTab(BottomNavigationTab.ADVERTISE)
            }
            R.id.nav_item_discover -> {
                mainActivity.analyticsTracking.userVisitAccountScreen()
                mainActivity.showFragment(DiscoverFragment())
                mainActivity.mainViewModel.setSelectedTab(BottomNavigationTab.DISCOVER)
            }
            R.id.nav_item_favorites -> {
                mainActivity.analyticsTracking.userVisitFavoritesScreen()
                mainActivity.showFragment(FavoriteFragment())
                mainActivity.mainViewModel.setSelectedTab(BottomNavigationTab.FAVORITES)
            }
        }
    }
}
