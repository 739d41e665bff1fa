package inputstate

import app.state2.ViewState

/** The state of an input field that shows no validation error. */
object NoErrorState : ViewState() {
    override fun toString(): String = "NoError"
}
