/*
 * Creates a ProfileViewModel for Koin from four scope lookups in constructor order, with each
 * lookup's type inferred from the parameter it fills; the definition parameters are ignored.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.mvvmlive.profile.ProfileViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition : Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
