/*
 * Renders the cancel-schedule label as uppercase text inside a row, looked up from string
 * resources, padded and drawn in the theme's surface color.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import app.links.StringResources
import app.resources.StringResourceIds

private object CancelButtonLabel {

    @Composable
    operator fun RowScope.invoke() {
        // Uppercasing with Locale.ROOT gives the same label whatever the device locale, so
        // locale-specific case rules such as the Turkish dotted i cannot change it.
        val text = StringResources.getString(StringResourceIds.schedule_cancel_schedule)
            .uppercase(Locale.ROOT)

        Text(
            text = text,
            modifier = Modifier.padding(4.dp),
            color = MaterialTheme.colors.surface,
            fontSize = 14.sp, // ThemeSpacing.spacing14 (a packed TextUnit in Java)
        )
    }
}
