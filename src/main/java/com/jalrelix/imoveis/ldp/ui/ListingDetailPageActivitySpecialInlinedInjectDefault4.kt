/*
 * Supplies ComposableResourceProvider by resolving it from the Koin scope that thisInject exposes;
 * qualifier and parameters are fixed at null.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import resourceprovider.ComposableResourceProvider

private class ListingDetailPageActivitySpecialInlinedInjectDefault4(
    private val thisInject: ComponentCallbacks,
) : Lambda<ComposableResourceProvider>(0), Function0<ComposableResourceProvider> {

    private val qualifier: Qualifier? = null
    private val parameters: Function0<ParametersHolder>? = null

    override fun invoke(): ComposableResourceProvider {
        // Resolution happens at every invocation, not at construction, so a definition missing
        // from the scope surfaces as a Koin exception on first use.
        return thisInject.getKoinScope().get(
            ComposableResourceProvider::class,
            qualifier,
            parameters
        )
    }
}
