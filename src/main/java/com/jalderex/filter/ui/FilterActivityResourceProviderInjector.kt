/*
 * Holds a ComponentCallbacks and acts as a no-argument function; nothing is looked up until it is
 * invoked, and then the ResourceProvider comes from that component's Koin scope.
 */
package com.jalderex.filter.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import provider.ResourceProvider

// Resolves FilterActivity's injected ResourceProvider from the Koin scope, without qualifier or parameters.
class FilterActivityResourceProviderInjector(private val callbacks: ComponentCallbacks) : Lambda<Any>(0), () -> Any {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    /**
     * The result is typed Any, so callers must cast it, and the scope is reached again on every
     * call.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(ResourceProvider::class, qualifier, parameters)
}
