/*
 * Nothing is reported or posted, so failures leave state untouched.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

/** Ignores logout errors */
internal class ProfileViewModelLogOut2 : Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
    }
}
