/*
 * Creates the LocalLdpNavigationProviderImpl from the ConsentDialogManager and InAppReview
 * bindings.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.lgpd.ConsentDialogManager
import br.com.jalrelix.imoveis.navigation.LocalLdpNavigationProviderImpl
import br.com.jalrelix.imoveis.util.InAppReview
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_21 : Lambda<LocalLdpNavigationProviderImpl>(2),
    Function2<Scope, ParametersHolder, LocalLdpNavigationProviderImpl> {
    /**
     * The result page navigation provider also takes ConsentDialogManager, so the two providers
     * share one instance if it is a single and get separate ones otherwise.
     */
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): LocalLdpNavigationProviderImpl = LocalLdpNavigationProviderImpl(
        scope.get<ConsentDialogManager>(null, null),
        scope.get<InAppReview>(null, null)
    )
}
