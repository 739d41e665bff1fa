/*
 * Supplies a composable that draws the filled Close icon at the theme's icon size. Its content
 * description comes from string resources so accessibility tools can announce it. Because the
 * lambda lives in an object val, every caller reuses one instance.
 */
package com.jalderex.rentalsscheduler.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.links.StringResources
import app.resources.StringResourceIds
import com.jalderex.rentalsscheduler.ui.theme.AppDimens

internal object RentalsSchedulerActivityCloseIconLambda {
    val content: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close,
            contentDescription = StringResources.string(
                StringResourceIds.schedule_content_description_close
            ),
            modifier = Modifier.size(AppDimens.iconSize)
        )
    }
}
