/*
 * Resolves LocalLdpNavigationProviderImpl from the Koin scope of thisInject each time it is
 * invoked, using no qualifier and no injection parameters.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.navigation.LocalLdpNavigationProviderImpl
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ListingDetailPageActivitySpecialInlinedInjectDefault2(
    private val thisInject: ComponentCallbacks,
) : Lambda<LocalLdpNavigationProviderImpl>(0), Function0<LocalLdpNavigationProviderImpl> {

    private val qualifier: Qualifier? = null
    private val parameters: Function0<ParametersHolder>? = null

    override fun invoke(): LocalLdpNavigationProviderImpl {
        // Whether repeated calls share one instance depends on how the definition is declared, as
        // single or factory, and a missing definition makes Koin throw.
        return thisInject.getKoinScope().get(
            LocalLdpNavigationProviderImpl::class,
            qualifier,
            parameters
        )
    }
}
