/*
 * Creates a UUIDVendingMachine for Koin, passing it the single dependency the scope resolves for
 * its constructor parameter type; definition parameters go unused.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.util.UUIDVendingMachine

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UUIDVendingMachineDefinition : Function2<Scope, ParametersHolder, UUIDVendingMachine> {
    override fun invoke(scope: Scope, holder: ParametersHolder): UUIDVendingMachine {
        return UUIDVendingMachine(
            scope.get()
        )
    }
}
