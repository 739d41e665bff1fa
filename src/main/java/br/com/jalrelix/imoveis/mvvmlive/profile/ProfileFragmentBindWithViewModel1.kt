package br.com.jalrelix.imoveis.mvvmlive.profile

import app.links.DeepLinkNavigator

/** Opens the login screen when the observed flag is true */
internal class ProfileFragmentBindWithViewModel1(
    private val fragment: ProfileFragment
) : Function1<Boolean, Unit> {
    /** Opens the login screen when the observed flag is true */
    override operator fun invoke(it: Boolean) {
        if (it) {
            // The context is null when the fragment is detached, and then the login screen is not
            // opened.
            fragment.context?.let {
                with(DeepLinkNavigator) { it.openLogin() }
            }
        }
    }
}
