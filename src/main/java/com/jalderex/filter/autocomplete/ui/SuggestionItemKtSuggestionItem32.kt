package com.jalderex.filter.autocomplete.ui

import kotlin.jvm.internal.Ref

// Toggles the checked state and calls the callback matching the new state.
private class SuggestionItemKtSuggestionItem32 constructor(private val `$checkedState`: Ref.BooleanRef, private val `$onExcludeButtonClick`: Function0<Unit>, private val `$onAddButtonClick`: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        // The state flips before the check, so unchecking calls exclude and checking calls add.
        `$checkedState`.element = !`$checkedState`.element
        if (!`$checkedState`.element) {
            `$onExcludeButtonClick`.invoke()
        } else {
            `$onAddButtonClick`.invoke()
        }
    }
}
