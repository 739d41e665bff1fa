package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class SuggestionHintComponentLambda(
    private val modifier: Modifier
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        SuggestionHintComponent(
            modifier = modifier
        )
    }
}
