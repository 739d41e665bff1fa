/*
 * Reacts to each newly selected screen state. It rebuilds the options menu and replaces the
 * autosuggest top bar content. It clears the result page refresh flag if that flag is set. It then
 * sets the toolbar title and visibility for the matching MainScreen value. HOME is the only case
 * that also forces the bottom navigation selection, and NONE changes nothing beyond the first
 * steps.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.view.View

import androidx.compose.runtime.collectAsState

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.ui.view.AutoCompleteTopBar

internal class MainActivityObserveToolbarState1(private val activity: MainActivity) :
    Function1<ScreenState, Unit> {

    override fun invoke(selectedItem: ScreenState) {
        // Requests a fresh options menu so its items can match the new screen.
        activity.invalidateOptionsMenu()
        activity.binding?.cvAutosuggestFilter?.setContent {
            // This call sits inside the composable body, so it runs on each composition, not once
            // per selection.
            activity.mainViewModel.refreshSuggestions()
            val suggestions = activity.mainViewModel.getSuggestions().collectAsState().value
            val supportFragmentManager = activity.supportFragmentManager
            AutoCompleteTopBar(suggestions, supportFragmentManager)
        }

        // The flag is only written when it is true, which leaves an already false value untouched.
        if (activity.resultPageViewModel.isRefreshing.value) {
            activity.resultPageViewModel.isRefreshing.value = false
        }

        when (selectedItem) {
            MainScreen.HOME -> {
                // The id is set only if it differs, so a home item that is already selected is not
                // selected again.
                if (activity.binding?.bottomNav?.selectedItemId != R.id.nav_item_home) {
                    activity.binding?.bottomNav?.selectedItemId = R.id.nav_item_home
                }
                // The home screen shows the app name with GONE, while every other titled screen
                // passes VISIBLE.
                activity.updateToolbar(R.string.app_name, View.GONE)
            }

            MainScreen.DISCOVER -> {
                activity.updateToolbar(R.string.tv_lbl_descobrir, View.VISIBLE)
            }

            MainScreen.FAVORITES -> {
                activity.updateToolbar(R.string.tv_lbl_favoritos, View.VISIBLE)
            }

            MainScreen.ADVERTISE -> {
                activity.updateToolbar(R.string.tv_lbl_anuncie, View.VISIBLE)
            }

            MainScreen.ACCOUNT -> {
                activity.updateToolbar(R.string.tv_lbl_minha_conta, View.VISIBLE)
            }

            // For NONE the toolbar keeps whatever title and visibility it already had.
            MainScreen.NONE -> Unit
        }
    }
}
