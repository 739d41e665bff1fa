package state

/** State of a design-system button: only Default takes clicks; Loading shows a spinner. */
sealed interface ButtonState {
    data object Default : ButtonState
    data object Disabled : ButtonState
    data object Loading : ButtonState
}
