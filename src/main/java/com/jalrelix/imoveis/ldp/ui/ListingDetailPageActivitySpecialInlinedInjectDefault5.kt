/*
 * Looks up ResourceProvider in the Koin scope of thisInject whenever invoked, with the default
 * unnamed definition and no parameters.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import resources.ResourceProvider

private class ListingDetailPageActivitySpecialInlinedInjectDefault5(
    private val thisInject: ComponentCallbacks,
) : Lambda<ResourceProvider>(0), Function0<ResourceProvider> {

    private val qualifier: Qualifier? = null
    private val parameters: Function0<ParametersHolder>? = null

    override fun invoke(): ResourceProvider {
        // Koin throws here if no ResourceProvider definition is reachable from this scope.
        return thisInject.getKoinScope().get(
            ResourceProvider::class,
            qualifier,
            parameters
        )
    }
}
