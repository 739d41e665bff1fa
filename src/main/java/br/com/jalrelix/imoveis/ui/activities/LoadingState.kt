package br.com.jalrelix.imoveis.ui.activities

/** What the main screen is loading. */
sealed class LoadingState {
    object ShowList : LoadingState()
}
