/*
 * Sends the user to the saved searches list when a profile is available, and otherwise through
 * MainNavActivity.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.Intent

import br.com.jalrelix.imoveis.navigation.MainNavActivity
import com.jalderex.filter.savedsearches.view.main.SavedSearchesListActivity

internal class MainActivityGetNavigationProvider9(
    private val activity: MainActivity,
) : Function0<Unit> {

    override fun invoke() {
        // A non-null result from the profile interactor counts as having a profile.
        if (activity.mainViewModel.userProfileInteractor.execute() != null) {
            activity.startActivity(
                Intent(activity, SavedSearchesListActivity::class.java)
            )
        } else {
            // Without a profile, MainNavActivity is launched through the location launcher, so its
            // result returns to the activity.
            activity.locationResultLauncher.launch(
                Intent(
                    activity,
                    MainNavActivity::class.java
                )
            )
        }
    }
}
