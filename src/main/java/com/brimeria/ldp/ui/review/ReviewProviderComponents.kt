package com.brimeria.ldp.ui.review

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import resourceprovider.ComposableResourceProvider
import state.ButtonState

/** The provider's primary button, enabled. */
@Composable
internal fun ComposableResourceProvider.PrimaryButton(
    modifier: Modifier,
    text: String,
    onClicked: () -> Unit,
) = GetButtonPrimary(modifier, text, ButtonState.Default, onClicked)

/** A text in the given style. */
@Composable
internal fun ComposableResourceProvider.Text(
    text: String,
    style: TextStyle,
) = androidx.compose.material3.Text(text = text, style = style)

/**
 * A bottom bar holding one primary button, with a divider above it when showDivider is set. The
 * button fills the bar's width unless expandable is set.
 */
@Composable
internal fun ComposableResourceProvider.BottomBar(
    modifier: Modifier,
    text: String,
    @DrawableRes trailingIconResource: Int,
    containerType: ContainerType,
    expandable: Boolean,
    showDivider: Boolean,
    onButtonClicked: () -> Unit,
) = Column(modifier = modifier) {
    if (showDivider) HorizontalDivider()
    PrimaryButton(
        modifier = Modifier
            .padding(GdsTheme.spacing.spacing2)
            .then(if (expandable) Modifier else Modifier.fillMaxWidth()),
        text = text,
        onClicked = onButtonClicked,
    )
}
