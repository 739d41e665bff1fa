/*
 * Top bar composable that shows the current query and wires up text input and submit. It remembers
 * a QueryChangedAction keyed on the query state and a HideKeyboardOnSubmitAction keyed on the
 * keyboard controller. It then calls amenitiesListTopBar with those actions, the close callback
 * and part of the stored dirty flags.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

internal class SearchBarContent(
    private val queryString: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val onCloseAction: () -> Unit,
    private val dirty: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val modifier = Modifier.fillMaxWidth().shadow(1.dp)
            // Reading queryString.value here subscribes this scope to the state, so typing
            // recomposes the bar with the new text.
            val query = queryString.value
            val composerImpl = composer
            // Reuse the remembered callbacks unless their captured values changed
            val queryChanged = composerImpl.changed(queryString)
            var onQueryChanged = composerImpl.rememberedValue()
            if (queryChanged || onQueryChanged === Composer.Empty) {
                onQueryChanged = QueryChangedAction(queryString)
                composerImpl.updateRememberedValue(onQueryChanged)
            }
            val controllerChanged = composerImpl.changed(keyboardController)
            // The two rememberedValue calls read consecutive slots in a fixed order, so moving or
            // removing one would give the other's cached action to the wrong callback.
            var onSubmit = composerImpl.rememberedValue()
            if (controllerChanged || onSubmit === Composer.Empty) {
                onSubmit = HideKeyboardOnSubmitAction(keyboardController)
                composerImpl.updateRememberedValue(onSubmit)
            }
            amenitiesListTopBar(
                modifier,
                query,
                null,
                onQueryChanged as (String) -> Unit,
                onSubmit as () -> Unit,
                onCloseAction,
                composerImpl,
                (0x70000 and dirty) or 6,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
