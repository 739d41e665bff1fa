package br.com.jalrelix.imoveis.provider

/**
 * Loads the saved suggestions.
 */
internal class SuggestionsLoader(
    private val provider: ResultPageAnalyticsProviderImpl,
) : (() -> Any?) {
    /**
     * Runs the interactor on every call. Results are not cached here.
     */
    override fun invoke() = provider.getSavedSuggestions.execute()
}
