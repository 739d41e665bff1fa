/*
 * Starts logout, passes success to ProfileViewModelLogOut1 and drops errors, and adds the
 * subscription to the view model's disposables.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

internal class ProfileViewModelDeleteFirebaseToken1(private val viewModel: ProfileViewModel) :
    Function0<Unit> {
    override operator fun invoke() {
        val onLoggedOut = ProfileViewModelLogOut1(viewModel)
        viewModel.user.logout().subscribe(
            { onLoggedOut(it) },
            { ProfileViewModelLogOut2()(it) }
        ).let(viewModel.disposables::add)
    }
}
