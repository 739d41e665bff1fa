/*
 * Lazy-list item content that draws a MyLocationItem with spacing1 of top padding. Its click goes
 * straight to the config's onMyLocationClick callback. The LazyItemScope argument is not used.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.LocalSpacing
import app.suggestions.SuggestionsScreenConfig

class MyLocationHeader(
    private val config: SuggestionsScreenConfig
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        MyLocationItem(
            modifier = Modifier.padding(top = LocalSpacing.current.spacing1),
            onClick = config.onMyLocationClick
        )
    }
}
