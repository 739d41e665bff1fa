/*
 * Stores chip arguments and, when invoked inside composition, delegates drawing to the provider's
 * GetChip. The isSelected value is handed over as withBorder, and the nullable icon lambdas go to
 * the icon parameters without change.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
private class GetChipLambda(
    private val provider: FilterComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val title: String,
    private val isSelected: Boolean,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val onClick: (Boolean) -> Unit
) {
    /**
     * GetChip passes a Boolean to onClick; this wrapper neither reads nor alters it.
     */
    @Composable
    operator fun invoke(): Unit =
        provider.GetChip(
            modifier = modifier,
            title = title,
            withBorder = isSelected,
            leadingIconRes = leadingIcon,
            trailingIconRes = trailingIcon,
            onClick = onClick
        )
}
