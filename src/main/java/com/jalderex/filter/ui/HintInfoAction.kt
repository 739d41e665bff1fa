/*
 * Binds a fixed title and subtitle to a hint callback as a click action.
 */
package com.jalderex.filter.ui

internal class HintInfoAction(
    private val onHintClick: (String, String) -> Unit,
    private val hintTitle: String,
    private val hintSubtitle: String
) : () -> Unit {
    override fun invoke() {
        onHintClick.invoke(hintTitle, hintSubtitle)
    }
}
