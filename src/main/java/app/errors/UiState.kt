package app.errors

/** State of a screen that can show an error with a retry. */
abstract class UiState
