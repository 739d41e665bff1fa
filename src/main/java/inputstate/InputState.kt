package inputstate

/** State of an input field: one the user can edit, or one shown highlighted. */
sealed interface InputState

object EditableInputState : InputState

object HighlightedInputState : InputState
