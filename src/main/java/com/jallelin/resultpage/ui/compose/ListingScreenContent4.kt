/*
 * Wraps ListingScreenContent in a class that holds its five arguments, so a caller can run it as a
 * composable with no parameters.
 */
package com.jallelin.resultpage.ui.compose

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import com.jallelin.resultpage.SharedResultPageViewModel
import com.jallelin.resultpage.domain.ResultPageConfig
import resources.ResourceProvider

internal class ListingScreenContent4(
    private val viewModelShared: SharedResultPageViewModel,
    private val resourceProvider: ResourceProvider?,
    private val config: ResultPageConfig,
    private val rpResultLauncher: ActivityResultLauncher<Intent>,
    private val listPosition: Int
) {

    // Restarts the listing content with the same arguments on recomposition.
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match ListingScreenContent's
        // parameter order.
        ListingScreenContent(
            viewModelShared,
            resourceProvider,
            config,
            rpResultLauncher,
            listPosition
        )
    }
}
