/*
 * Builds the loading screen's top bar, with an empty title and a close button that calls finish.
 */
package com.brimeria.lead.ui

import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import com.brimeria.lead.ui.components.CloseIconButton
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming")
internal class LoadingScreenContentScaffoldLambda(
    private val finish: () -> Unit,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // Masked flags of 2 mean nothing changed, so the bar is left as it is when the composer is
        // skipping. Flags of 3 mask to 3, and the bar is drawn again.
        if (flags and 11 == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        TopAppBar(
            title = {},
            actions = { CloseIconButton(null, finish, composer, dirty and 112, 1) },
        )
    }
}
