/*
 * Result card click handler: sends the completed-onboarding event on the view model, then calls
 * skipClick, in that order.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel

internal fun ResultCardButtonClick(viewModel: OnBoardingViewModel) {
    viewModel.sendCompletedOnBoardingEvent()
    viewModel.skipClick()
}
