/*
 * Registers, in a Koin module and under one qualifier name, a repository binding that hands back a
 * given instance and a view model built from that same qualified repository. Using one name for
 * both lets several independent slider instances coexist.
 */
package com.jalderex.filter.valueslider.view

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import valueslider.ValueSliderRepository

internal class NewInstanceModule(
    private val qualifierName: String,
    private val repository: ValueSliderRepository,
) : (Module) -> Unit {

    override fun invoke(module: Module) {

        module.factory<ValueSliderRepository>(
            qualifier = named(qualifierName),
            definition = NewInstanceRepositoryDefinition(repository)
        )

        // The view model definition looks the repository up by this same qualifier, so the two
        // registrations must share it.
        module.viewModel<ValueSliderViewModel>(
            qualifier = named(qualifierName),
            definition = NewInstanceViewModelDefinition(qualifierName)
        )
    }
}
