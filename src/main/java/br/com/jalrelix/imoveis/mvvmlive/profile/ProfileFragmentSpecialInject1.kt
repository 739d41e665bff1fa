/*
 * Looks up a ProfileViewModel in the Koin scope of the given component whenever it is invoked,
 * passing the optional qualifier and parameters through.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Lazily resolves the view model from Koin */
class ProfileFragmentSpecialInject1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<ProfileViewModel> {
    /**
     * If no matching definition exists, Koin throws here, at invocation rather than at
     * construction.
     */
    override operator fun invoke(): ProfileViewModel = callbacks.getKoinScope()
        .get(
            ProfileViewModel::class,
            qualifier,
            parameters
        )
}
