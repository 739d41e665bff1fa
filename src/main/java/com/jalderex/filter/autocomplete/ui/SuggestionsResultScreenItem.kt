/*
 * Lazy-list item content that draws a material Divider inset by the design system's pixsmall8
 * spacing. It is exposed as one shared INSTANCE.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class SuggestionsResultScreenItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Divider(
            // three equal spacings; the fourth value is left unset (mask 8)
            modifier = Modifier.padding(
                DesignSystemLocals.LocalSpacing.current.pixsmall8,
                DesignSystemLocals.LocalSpacing.current.pixsmall8,
                DesignSystemLocals.LocalSpacing.current.pixsmall8
            )
        )
    }

    companion object {
        val INSTANCE = SuggestionsResultScreenItem()
    }
}
