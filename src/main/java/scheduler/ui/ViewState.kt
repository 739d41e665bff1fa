package scheduler.ui

/** What a scheduler screen's view model hands its fragment: loading, empty or an error. */
abstract class ViewState

typealias ConfirmationGateway = ViewState
