/*
 * Implements OnboardingCallback, holding an Analytics2 tracker; declares no members of its own.
 */
package br.com.jalrelix.imoveis.onboarding

import app.analytics2.Analytics2
import br.com.jalrelix.imoveis.onboardinglib.OnboardingCallback

class OnBoardingAnalytics(
    val tracker: Analytics2
) : OnboardingCallback
