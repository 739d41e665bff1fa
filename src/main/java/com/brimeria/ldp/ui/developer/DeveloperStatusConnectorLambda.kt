/*
 * Restarts DeveloperStatusConnector with the captured modifier and state, so that call can
 * recompose by itself.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionCardState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DeveloperStatusConnectorLambda(
    private val modifier: Modifier,
    private val state: DeveloperConstructionCardState,
    private val changed: Int,

) : Lambda<Unit>(
    2,
), Function2<Composer, Int, Unit> {
    /**
     * The incoming p2 is dropped; the captured flags get the lowest bit set, so the call runs
     * rather than skips.
     */
    override fun invoke(p1: Composer, p2: Int) = DeveloperStatusConnector(
        modifier,
        state,
        p1,
        updateChangedFlags(changed or 1),
    ).let {}
}
