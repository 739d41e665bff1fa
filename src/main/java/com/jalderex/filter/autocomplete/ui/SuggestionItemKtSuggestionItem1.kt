/*
 * A callback that takes no arguments and does nothing.
 */
package com.jalderex.filter.autocomplete.ui

private object SuggestionItemKtSuggestionItem1 : Function0<Unit> {
    override fun invoke(): Unit {
        return
    }
}
