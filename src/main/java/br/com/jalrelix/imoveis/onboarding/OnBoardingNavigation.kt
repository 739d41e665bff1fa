/*
 * Holds a public AppNavigation and adds no behavior of its own.
 */
package br.com.jalrelix.imoveis.onboarding

import br.com.jalrelix.imoveis.util.AppNavigation

class OnBoardingNavigation(
    val appNavigation: AppNavigation
)
