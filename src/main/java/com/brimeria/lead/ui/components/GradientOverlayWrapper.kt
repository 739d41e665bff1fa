/*
 * Records every argument of a GradientOverlay call, including the optional scroll and lazy list
 * states, and calls GradientOverlay again with them when invoked with a composer. The gradient
 * color is stored as a raw Long and the height as a Float, and both are passed back unchanged.
 */
package com.brimeria.lead.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

private class GradientOverlayWrapper : Lambda<Unit>, Function2<Composer, Int, Unit> {

    private val modifier: Modifier
    /**
     * Either state may be null. The wrapper stores them as given and leaves any choice between
     * them to GradientOverlay.
     */
    private val scrollState: ScrollState?
    private val lazyListState: LazyListState?
    private val gradientHeight: Float
    private val gradientColor: Long
    private val changed: Int
    private val default: Int

    constructor(
        modifier: Modifier,
        scrollState: ScrollState?,
        lazyListState: LazyListState?,
        gradientHeight: Float,
        gradientColor: Long,
        changed: Int,
        default: Int,
    ) : super(2) {
        this.modifier = modifier
        this.scrollState = scrollState
        this.lazyListState = lazyListState
        this.gradientHeight = gradientHeight
        this.gradientColor = gradientColor
        this.changed = changed
        this.default = default
    }

    // Restarts the composable when its recompose scope is invalidated.
    override operator fun invoke(composer: Composer, flags: Int) {
        // Flags is ignored in favour of the saved changed value with bit 0 set, while the default
        // mask is passed through untouched.
        GradientOverlay(
            modifier = modifier,
            scrollState = scrollState,
            lazyListState = lazyListState,
            gradientHeight = gradientHeight,
            gradientColor = gradientColor,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
