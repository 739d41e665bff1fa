package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel

class BrandPageCallLambda(
    private val viewModel: OnBoardingViewModel,
    private val changed: Int
) : Function2<@kotlin.jvm.JvmSuppressWildcards Composer, @kotlin.jvm.JvmSuppressWildcards Int, Unit> {
    /**
     * Reruns BrandPage with the captured flags and bit 0 forced on (6 becomes 7); the incoming
     * flags are ignored.
     */
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        BrandPage(viewModel, composer, q_2.k0(changed or 1))
    }
}
