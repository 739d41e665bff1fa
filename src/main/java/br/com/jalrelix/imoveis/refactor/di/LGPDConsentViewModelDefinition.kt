/*
 * Creates the LGPD consent view model for Koin's view model definition, taking the consent-sending
 * interactor, user preferences and user from the scope.
 */
package br.com.jalrelix.imoveis.refactor.di

import br.com.jalrelix.imoveis.lgpd.viewmodel.LGPDConsentViewModel
import br.com.jalrelix.imoveis.util.User
import com.jalderex.core.domain.interactor.account.SendLGPDConsentInteractor
import user.prefs.UserPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LGPDConsentViewModelDefinition : Function2<Scope, ParametersHolder, LGPDConsentViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): LGPDConsentViewModel {
        // Runs once for each view model store owner that asks for it. The arguments are passed in
        // this order, interactor first, and none come from the parameters holder.
        return LGPDConsentViewModel(
            scope.get<SendLGPDConsentInteractor>(),
            scope.get<UserPreferences>(),
            scope.get<User>()
        )
    }

    companion object {
        val INSTANCE = LGPDConsentViewModelDefinition()
    }
}
