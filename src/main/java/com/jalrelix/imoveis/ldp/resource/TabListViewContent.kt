/*
 * Packs tab contents, initial tab, image count, listing id and development flag into a composable
 * lambda for GetTabListView.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable

internal class TabListViewContent(
    private val resources: LDPComposableResourceProviderImpl,
    private val tabsContent: LinkedHashMap<String, @Composable () -> Unit>,
    private val initialTabSelected: String,
    private val imagesSize: Int,
    private val listingId: String,
    private val enhancedDevelopment: Boolean
) : @Composable () -> Unit {

    /**
     * The arguments go in the same order GetTabListView declares them.
     */
    @Composable
    override fun invoke() =
        resources.GetTabListView(tabsContent, initialTabSelected, imagesSize, listingId, enhancedDevelopment)
}
