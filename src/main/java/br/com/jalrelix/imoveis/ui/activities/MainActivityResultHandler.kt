/*
 * Handles two kinds of MainActivity events: bottom navigation selections and activity results.
 * Choosing the home item checks it and shows the list. Any other item goes through
 * runInstantAppActions with an action that wraps the item. For results, num 1 opens the saved
 * searches list on success, and any other num reloads the result page. A result other than
 * RESULT_OK does nothing in either case.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.ext.runInstantAppActions
import callback.ResultCallback
import com.jalderex.filter.savedsearches.view.main.SavedSearchesListActivity
import navigation.OnNavigationItemSelectedListener

class MainActivityResultHandler(val activity: MainActivity, val num: Int) : OnNavigationItemSelectedListener, ResultCallback {

    override fun onNavigationItemSelected(item: MenuItem) {
        activity.apply {
            when (item.itemId) {
                R.id.nav_item_home -> {
                    item.isChecked = true
                    showList(null, false)
                }
                else -> runInstantAppActions(
                    MainActivityRunInstantAppWithCookies1(activity),
                    MainActivityRunInstantAppWithCookies2(BottomNavigationItemAction(item, item.itemId, activity))
                )
            }
        }
    }

    override fun onResult(o: Any?) {
        val result = o as ActivityResult
        // num is fixed when the handler is built, so each instance reacts to results in only one
        // way.
        when (num) {
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.startActivity(Intent(
                        activity, SavedSearchesListActivity::class.java
                    ))
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.resultPageViewModel.initialLoad(null)
                }
            }
        }
    }
}
