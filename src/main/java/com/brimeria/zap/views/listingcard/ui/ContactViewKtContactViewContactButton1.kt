/*
 * Captures the contact button's text resource id, corner radius and click callback, and draws a
 * PrimaryButton with them. The modifier is supplied when Content is called, so the caller decides
 * the button's size and placement.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brimeria.zap.views.common.ui.buttons.PrimaryButton

/*
 * Contact button of [ContactView]; the remaining button options keep their defaults.
 */
private class ContactViewKtContactViewContactButton1(
    private val contactButtonTextResId: Int,
    private val contactButtonBorderRadius: Float,
    private val onContactButtonClick: () -> Unit,
) {
    /**
     * The float radius is converted to dp, so 8f gives an 8 dp corner. The resource id is turned
     * into a string during composition.
     */
    @Composable
    fun Content(modifier: Modifier) = PrimaryButton(
        modifier = modifier,
        text = stringResource(contactButtonTextResId),
        cornerRadius = contactButtonBorderRadius.dp,
        onClick = onContactButtonClick
    )
}
