/*
 * Private composable forwarding to SkipButton; the argument order flips there, with the modifier
 * first and then onClick.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun SkipButtonRestart(
    onClick: () -> Unit,
    modifier: Modifier
) {
    SkipButton(modifier, onClick)
}
