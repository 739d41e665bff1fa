/*
 * A click listener that routes on a fixed action id and ignores the clicked view. Id 0 opens
 * login, and ids 1 and 2 open the terms URL and the privacy policy URL in a custom tab.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import android.content.Context
import android.view.View
import app.links.DeepLinkNavigator
import resources.R

class ProfileMenuClickListener(val context: Context, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every other id, negatives included, opens the change-password deep link.
        when (actionId) {
            0 -> with(DeepLinkNavigator) { context.openLogin() }
            1 -> DeepLinkNavigator.openInCustomTab(context, context.getString(R.string.terms_url))
            2 -> DeepLinkNavigator.openInCustomTab(context, context.getString(R.string.privacy_policy_url))
            else -> with(DeepLinkNavigator) { context.openDeepLink(context.getString(R.string.change_password_path_prefix)) }
        }
    }
}
