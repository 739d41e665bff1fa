/*
 * Posts null to backgroundScheduler when logout succeeds, and the Unit result carries nothing.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

internal class ProfileViewModelLogOut1(private val viewModel: ProfileViewModel) :
    Function1<Unit, Unit> {
    override operator fun invoke(it: Unit) {
        viewModel.backgroundScheduler.postValue(null)
    }
}
