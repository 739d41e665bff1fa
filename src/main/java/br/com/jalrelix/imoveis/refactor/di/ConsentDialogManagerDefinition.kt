/*
 * Builds a ConsentDialogManager for Koin from the LGPDActionRunner in the resolving scope.
 */
package br.com.jalrelix.imoveis.refactor.di

import br.com.jalrelix.imoveis.lgpd.ConsentDialogManager
import br.com.jalrelix.imoveis.lgpd.LGPDActionRunner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConsentDialogManagerDefinition : Function2<Scope, ParametersHolder, ConsentDialogManager> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ConsentDialogManager {
        // It is registered as a factory, so each call makes a new manager, but every manager
        // receives the same singleton runner.
        return ConsentDialogManager(scope.get<LGPDActionRunner>())
    }

    companion object {
        val INSTANCE = ConsentDialogManagerDefinition()
    }
}
