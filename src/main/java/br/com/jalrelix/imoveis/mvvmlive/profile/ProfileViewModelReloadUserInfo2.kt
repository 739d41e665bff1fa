/*
 * On a reload failure, posts the throwable to backgroundScheduler for its observers.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

internal class ProfileViewModelReloadUserInfo2(private val viewModel: ProfileViewModel) :
    Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        viewModel.backgroundScheduler.postValue(it)
    }
}
