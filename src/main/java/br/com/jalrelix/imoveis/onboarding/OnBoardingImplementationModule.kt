/*
 * Koin module that provides OnBoardingNavigation, built around a resolved AppNavigation.
 */
package br.com.jalrelix.imoveis.onboarding

import br.com.jalrelix.imoveis.util.AppNavigation
import org.koin.dsl.module

object OnBoardingImplementationModule {
    val module = module {
        // A factory creates a new instance on every request.
        factory {
            OnBoardingNavigation(
                get<AppNavigation>()
            )
        }
    }
}
