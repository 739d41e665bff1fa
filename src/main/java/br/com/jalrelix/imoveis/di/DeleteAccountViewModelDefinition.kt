/*
 * Builds a DeleteAccountViewModel for Koin from three dependencies taken from the resolving scope.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.mvvmlive.deleteaccount.DeleteAccountViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAccountViewModelDefinition : Function2<Scope, ParametersHolder, DeleteAccountViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): DeleteAccountViewModel {
        // Each scope.get() infers its type from the constructor parameter in that position, so
        // every one of those types needs a binding.
        return DeleteAccountViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
