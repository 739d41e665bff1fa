/*
 * Renders a loaded user in the profile. The email account options show only for a logged-in user
 * who is neither a Facebook nor a Google user. It then fills in the name and email and loads the
 * picture from facebookProfilePicUrl when one is present. Finally it hides the error container and
 * shows the info container.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import android.view.View
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.ext.AppImageLoader
import br.com.jalrelix.imoveis.util.User

/** Shows the loaded user's data in the profile views */
internal class ProfileFragmentBindWithViewModel3(
    private val fragment: ProfileFragment
) : Function1<User, Unit> {
    override operator fun invoke(user: User) {
        fragment.binding.emailAccountOptions.visibility = when {
            user.isLogged && !user.isFacebook && !user.isGoogle -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }

        fragment.binding.tvUserName?.text = user.name
        fragment.binding.tvUserEmail?.text = user.email

        // With no picture URL, the image view keeps whatever it showed before.
        user.facebookProfilePicUrl?.let {
            AppImageLoader.INSTANCE.apply {
                load(it)
                setErrorResource(R.drawable.ic_user_placeholder)
                setPlaceholder(R.drawable.ic_user_placeholder)
                loadInto(fragment.binding.ivUserPic)
            }
        }

        fragment.binding.userInfoContainer?.visibility = View.VISIBLE
        fragment.binding.userErrorContainer?.visibility = View.GONE
    }

}
