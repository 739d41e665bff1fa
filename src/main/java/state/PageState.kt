package state

/** Paging state of a screen; every screen starts in [Initial]. */
sealed class PageState {
    data object Initial : PageState()
}
