/*
 * Row-scoped button label that resolves the title resource id with stringResource and draws it at
 * 16sp medium weight; colour and modifier come from the caller, so each button can style its own
 * label.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.OutlineCustomButtonTextContent(
    title: Int,
    textModifier: Modifier,
    titleColor: Color
) {
    Text(
        text = stringResource(title),
        modifier = textModifier,
        color = titleColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
