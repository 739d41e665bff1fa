/*
 * Composable wrapper that forwards the modifier, view model, listings count, location and
 * show-result flag to ResultCard in the same order, with no state or logic added.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.jalrelix.imoveis.onboardinglib.OnBoardingViewModel

@Composable
internal fun ResultCardRestart(
    modifier: Modifier,
    viewModel: OnBoardingViewModel,
    listingsCount: Int,
    listingsLocation: String,
    isShowResult: Boolean,
) {
    ResultCard(modifier, viewModel, listingsCount, listingsLocation, isShowResult)
}
