/*
 * When run, it opens the quick filter sheet seeded with the current params of the view model's
 * quick filter repository. It passes a HeaderQuickFilterCallback that applies the chosen values
 * and reloads the result page.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import br.com.jalrelix.imoveis.filter.repository.FilterStateRepository
import filtersheet.showQuickFilterSheet

/**
 * Shows the quick filter sheet with the current filter params.
 */
internal class HeaderQuickFilterAction(
    private val context: Context,
    private val provider: ResultPageComposableResourceProviderImpl,
    private val onResultPageReload: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // This cast throws ClassCastException if the repository is any other implementation.
        val quickFilterRepo = provider.viewModel.quickFilterRepository as FilterStateRepository
        val callback = HeaderQuickFilterCallback(provider, onResultPageReload)
        showQuickFilterSheet(
            context = context,
            filterStateParams = quickFilterRepo.currentParams(),
            onQuickFilterApplied = callback
        )
    }
}
