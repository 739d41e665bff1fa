/*
 * Composable wrapper that passes all seven arguments, in their declared order, straight to
 * OutlineCustomButton; title is a string resource id and height is a plain Int rather than a Dp.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun OutlineCustomButtonRestart(
    title: Int,
    testTag: String,
    modifier: Modifier,
    textModifier: Modifier,
    titleColor: Color,
    height: Int,
    onClick: () -> Unit
) {
    OutlineCustomButton(title, testTag, modifier, textModifier, titleColor, height, onClick)
}
