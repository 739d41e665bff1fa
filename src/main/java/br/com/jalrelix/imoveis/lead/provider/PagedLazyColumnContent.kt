/*
 * Keeps all inputs of a GetPagedLazyColumn call, namely the LazyListState, arrangement, listings,
 * next-page callback, loading flag, item renderer and modifier, and repeats that call on the
 * provider each time it is invoked with a Composer.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PagedLazyColumnContent(
    private val provider: LeadComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val state: LazyListState,
    private val verticalArrangement: Arrangement.Vertical,
    private val listings: List<Any>,
    private val onNextPage: () -> Unit,
    private val showPaginationLoading: Boolean,
    private val renderItem: Function4<*, *, *, *, *>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The same LazyListState object is passed on each call, so the scroll position it holds is
        // shared with whoever created this object; changedFlags is ignored and changed gets bit 0
        // set.
        provider.GetPagedLazyColumn(
            modifier = modifier,
            state = state,
            verticalArrangement = verticalArrangement,
            listings = listings,
            onNextPage = onNextPage,
            showPaginationLoading = showPaginationLoading,
            renderItem = renderItem,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1)
        )
    }
}
