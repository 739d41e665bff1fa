package com.brimeria.seldavex_lib.ui

/**
 * Closes the Official Store screen by invoking [onCloseScreenClick].
 *
 * @param onCloseScreenClick Closes the current screen.
 */
internal class OnCloseScreenAction(
    private val onCloseScreenClick: () -> Unit,
) : () -> Unit {
    /**
     * Forwards to the wrapped lambda, so one instance can be remembered per onCloseScreenClick.
     */
    override operator fun invoke() = onCloseScreenClick()
}
