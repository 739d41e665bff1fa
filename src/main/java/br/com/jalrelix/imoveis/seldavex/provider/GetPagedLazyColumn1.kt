/*
 * Forwards a lazy list's state, arrangement, items and paging callbacks to the provider's paged
 * lazy column, so the list can be set up from stored arguments and drawn with a no-argument
 * invoke.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import resourceprovider.ResourceProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class GetPagedLazyColumn1(
    private val provider: ResourceProvider,
    private val modifier: Modifier,
    private val state: LazyListState,
    private val verticalArrangement: Arrangement.Vertical,
    private val items: List<Any>,
    private val onNextPage: () -> Unit,
    private val showPaginationLoading: Boolean,
    private val header: @Composable () -> Unit,
    private val renderItem: @Composable (index: Int, item: Any) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Items are typed as Any, so renderItem has to cast each item back to the type the caller
        // stored.
        provider.GetPagedLazyColumn(
            modifier = modifier,
            state = state,
            verticalArrangement = verticalArrangement,
            items = items,
            onNextPage = onNextPage,
            showPaginationLoading = showPaginationLoading,
            header = header,
            renderItem = renderItem
        )
    }
}
