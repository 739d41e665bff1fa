package com.jalrelix.imoveis.ldp.ui

/**
 * State of the listing detail page: Loading until the listing arrives, then Success or Error.
 */
internal sealed class UiState

internal data object Loading : UiState()
