/*
 * Starts the mortgage rules load on the IO dispatcher inside the view model's own scope, so the
 * job lives only as long as that view model.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ListingDetailPageViewModel1(private val viewModel: ListingDetailPageViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch(Dispatchers.IO, block = ListingDetailPageViewModelLoadMortgageRules2(viewModel))
    }
}
