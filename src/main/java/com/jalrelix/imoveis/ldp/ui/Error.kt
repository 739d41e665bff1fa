/*
 * UI state that carries an error message, which may be null.
 */
package com.jalrelix.imoveis.ldp.ui

internal data class Error(val error: String?) : UiState()
