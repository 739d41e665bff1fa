/*
 * Calls BottomButtonsBar again with the arguments it captured, so the bar can be recomposed from
 * this function object. The stored changed flags go through updateChangedFlags with their lowest
 * bit set.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import resources.ResourceProvider

internal class BottomButtonsBarContentLambda(private val modifier: Modifier, private val resourceProvider: ResourceProvider, private val onSearchButtonClick: () -> Unit, private val onCleanClicked: () -> Unit, private val changed: Int, private val emptySuggestionList: Int) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        BottomButtonsBar(modifier, resourceProvider, onSearchButtonClick, onCleanClicked, composer, updateChangedFlags(changed or 1), emptySuggestionList)
    }
}
