/*
 * Koin definition building a SimilarPropertiesViewModel from three dependencies resolved by type
 * from the scope.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.mvvmlive.similarProperties.SimilarPropertiesViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SimilarPropertiesViewModelDefinition : Function2<Scope, ParametersHolder, SimilarPropertiesViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): SimilarPropertiesViewModel {
        // Arguments passed through the holder are never forwarded, so values a caller supplies
        // when resolving this view model have no effect.
        return SimilarPropertiesViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
