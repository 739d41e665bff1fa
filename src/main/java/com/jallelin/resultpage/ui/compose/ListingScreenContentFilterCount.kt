/*
 * Refreshes the filter counter in the shared result page state from the repository's
 * filterAppliedCountInteractor, called with false.
 */
package com.jallelin.resultpage.ui.compose

import br.com.jalrelix.imoveis.resultpage.repository.ListingsRepositoryImpl
import com.jallelin.resultpage.SharedResultPageViewModel

internal class ListingScreenContentFilterCount(
    private val viewModelShared: SharedResultPageViewModel
) : () -> Unit {
    override fun invoke() {
        // The cast requires the view model's repository to be a ListingsRepositoryImpl; any other
        // type throws ClassCastException here.
        viewModelShared.resultPageState.value =
            viewModelShared.resultPageState.value.copy(
                filterCounter = (viewModelShared.repository as ListingsRepositoryImpl).filterAppliedCountInteractor.execute(
                    false
                )
            )
    }
}
