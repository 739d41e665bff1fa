package com.jalderex.filter.valueslider.view

import android.os.Bundle
import filter.ValueSliderRepository
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

object ValueSliderFragmentFactory {
    fun newInstance(
        repository: ValueSliderRepository,
        isExpanded: Boolean
    ) : ValueSliderFragment {
        val qualifier = repository.sliderData().type.qualifierName()
        // Runs before the fragment exists, and each call loads another module.
        loadKoinModules(module(moduleDeclaration = ValueSliderFragmentNewInstance1(qualifier, repository)))
        return ValueSliderFragment().apply {
            arguments = Bundle().apply {
                // Same qualifier string as the Koin module just loaded.
                putString("valueSliderQualifier", qualifier)
                putBoolean("isExpanded", isExpanded)
            }
        }
    }
}
