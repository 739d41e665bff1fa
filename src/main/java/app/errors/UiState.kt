/*
 * Lets app.errors code refer to scheduler.ui.ViewState as UiState.
 */
package app.errors

typealias UiState = scheduler.ui.ViewState
