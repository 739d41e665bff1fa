package app.state2

/** State of an input field: its colours and support text follow it. */
abstract class ViewState
