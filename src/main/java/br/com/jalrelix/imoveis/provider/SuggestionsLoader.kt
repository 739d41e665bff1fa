/*
 * Returns whatever the provider's saved-suggestions interactor yields, as a no-argument function
 * returning Any?.
 */
package br.com.jalrelix.imoveis.provider

/**
 * Loads the saved suggestions.
 */
internal class SuggestionsLoader(
    private val provider: ResultPageProvider,
) : (() -> Any?) {
    override fun invoke() = provider.getSavedSuggestionsInteractor.execute()
}
