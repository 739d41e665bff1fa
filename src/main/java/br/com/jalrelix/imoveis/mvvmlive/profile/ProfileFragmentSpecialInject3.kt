/*
 * Each invocation asks the given component's Koin scope for a UUIDVendingMachine, using the
 * qualifier and parameters supplied at construction.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import android.content.ComponentCallbacks
import br.com.jalrelix.imoveis.util.UUIDVendingMachine
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Lazily resolves the UUID vending machine from Koin */
class ProfileFragmentSpecialInject3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<UUIDVendingMachine> {
    /**
     * Nothing is kept between calls, so every invocation repeats the lookup.
     */
    override operator fun invoke(): UUIDVendingMachine = callbacks.getKoinScope()
        .get(
            UUIDVendingMachine::class,
            qualifier,
            parameters
        )
}
