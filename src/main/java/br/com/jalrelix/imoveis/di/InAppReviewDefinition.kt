/*
 * Koin definition building an InAppReview from three scope lookups, each typed by the constructor
 * parameter it fills, so each type needs a binding.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.util.InAppReview

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InAppReviewDefinition : Function2<Scope, ParametersHolder, InAppReview> {
    override fun invoke(scope: Scope, holder: ParametersHolder): InAppReview {
        return InAppReview(
                scope.get(),
                scope.get(),
                scope.get()
        )
    }
}
