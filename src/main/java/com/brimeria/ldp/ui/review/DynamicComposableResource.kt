package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composable
import resourceprovider.ComposableResourceProvider
import resourceprovider.ResourceProvider

/** Draws content inside the design-system theme that the provider hands over. */
@Composable
internal fun dynamicComposableResource(
    provider: ComposableResourceProvider,
    content: @Composable () -> Unit,
) = provider.GetDesignSystemTheme(content)

/** Draws content inside the design-system theme that the provider hands over. */
@Composable
internal fun dynamicComposableResource(
    provider: ResourceProvider,
    content: @Composable () -> Unit,
) = provider.GetDesignSystemTheme(content)
