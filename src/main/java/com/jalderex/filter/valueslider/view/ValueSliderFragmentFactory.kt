/*
 * Reads the slider type value as a qualifier and registers a Koin module for that qualifier and
 * repository. It then returns a fragment whose arguments carry the qualifier and the expanded
 * flag.
 */
package com.jalderex.filter.valueslider.view

import android.os.Bundle
import valueslider.ValueSliderRepository
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

internal object ValueSliderFragmentFactory {
    fun newInstance(
        repository: ValueSliderRepository,
        isExpanded: Boolean
    ) : ValueSliderFragment {
        val qualifier = repository.getValueSliderConfig().sliderType.value
        loadKoinModules(module(moduleDeclaration = NewInstanceModule(qualifier, repository)))
        return ValueSliderFragment().apply {
            arguments = Bundle().apply {
                putString("valueSliderQualifier", qualifier)
                putBoolean("isExpanded", isExpanded)
            }
        }
    }
}
