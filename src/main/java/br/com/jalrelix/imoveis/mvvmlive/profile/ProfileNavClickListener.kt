/*
 * Routes a click by action id, and the id also fixes what target must be. Ids 0, 1 and 2 expect a
 * ProfileFragment: 0 resets the Firebase token with logout as its callback, 1 opens the advertiser
 * evaluation list and 2 opens account deletion. Any other id expects a View, whose context opens
 * saved searches.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import android.content.Intent
import android.view.View
import br.com.jalrelix.imoveis.mvvmlive.advertiser.EvaluateAdvertiserListActivity
import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.DeleteAccountActivity
import com.jalderex.filter.savedsearches.view.main.SavedSearchesListActivity

/**
 * A target of the wrong kind for its id fails with a ClassCastException, and only when clicked.
 */
class ProfileNavClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                with(target as ProfileFragment) {
                    viewModel.firebaseTokenManager.resetToken(
                        ProfileViewModelDeleteFirebaseToken1(viewModel)
                    )
                }
            }
            1 -> {
                with(target as ProfileFragment) {
                    startActivity(
                        Intent(
                            context,
                            EvaluateAdvertiserListActivity::class.java
                        )
                    )
                }
            }
            2 -> {
                with(target as ProfileFragment) {
                    startActivity(
                        Intent(
                            context,
                            DeleteAccountActivity::class.java
                        )
                    )
                }
            }
            else -> {
                // This branch starts the activity from the View's own context, so it needs no
                // fragment.
                with(target as View) {
                    context.startActivity(
                        Intent(context, SavedSearchesListActivity::class.java)
                    )
                }
            }
        }
    }
}
