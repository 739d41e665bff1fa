package br.com.jalrelix.imoveis.ui.activities

/** Where the main screen goes after a filter action: the filter screen or the result list. */
sealed class FilterNavigationEvent {
    object OpenFilter : FilterNavigationEvent()

    /** [searchPath] is the result page path of the chosen search. */
    data class NavigateToList(val searchPath: String) : FilterNavigationEvent()
}
