/*
 * Private composable that passes the title resource id, test tag, corner shape and click callback
 * positionally and unchanged to SearchOutlineCustomButton.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable

@Composable
private fun SearchOutlineCustomButtonRestart(
    title: Int,
    testTag: String,
    shape: RoundedCornerShape,
    onClick: () -> Unit,
) {
    SearchOutlineCustomButton(title, testTag, shape, onClick)
}
