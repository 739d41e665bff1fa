/*
 * Holds the modifier, both urls, the navigation provider and the flags so that VideoAndTour can be
 * run again with only a Composer. The Int given to invoke is ignored, and changed gets bit 0 set
 * before updateChangedFlags.
 */
package com.brimeria.ldp.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import navigation.LdpNavigationProvider

internal class VideoAndTourContent(
    private val modifier: Modifier,
    private val virtualTourUrl: String,
    private val youtubeUrl: String,
    private val navigationProvider: LdpNavigationProvider,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        VideoAndTour(
            modifier,
            virtualTourUrl,
            youtubeUrl,
            navigationProvider,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
