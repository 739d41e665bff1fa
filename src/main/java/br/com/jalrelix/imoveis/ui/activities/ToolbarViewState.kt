package br.com.jalrelix.imoveis.ui.activities

/** The main screen's toolbar: its title and its visibility (a View visibility constant). */
data class ToolbarViewState(val titleResId: Int, val visibilityEnable: Int)
