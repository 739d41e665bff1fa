package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import com.jalderex.core.domain.entity.listing.Listing

/**
 * Runs the official store navigation with the view model's navigation provider.
 */
internal class FixedTopCardSeldaVexAction(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val listings: List<Listing>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The navigation provider is read from the view model on every invocation rather than
        // stored at construction.
        val nav = provider.viewModel.navigationProvider
        val callback = FixedTopCardSeldaVexCallback(listings, context)
        callback(nav)
    }
}
