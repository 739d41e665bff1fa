package com.jalderex.filter.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves FilterActivity's injected FilterViewModel from the Koin scope, without qualifier or parameters.
class FilterActivityBridgeInjector(private val callbacks: ComponentCallbacks) : Lambda<Any>(0), () -> Any {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    /**
     * Each call looks the bean up in the scope again. Koin throws if there is no unqualified
     * FilterViewModel definition.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(FilterViewModel::class, qualifier, parameters)
}
