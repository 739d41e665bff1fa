/*
 * Implements OnboardingProgress with no body, holding a public OnBoardingNavigation and a private
 * ContactTracker.
 */
package br.com.jalrelix.imoveis.onboarding

import br.com.jalrelix.imoveis.onboardinglib.OnboardingProgress
import app.dependencies.ContactTracker

class OnBoardingCoordinator(
    val onBoardingNavigation: OnBoardingNavigation,
    private val onBoardingFlow: ContactTracker
) : OnboardingProgress
