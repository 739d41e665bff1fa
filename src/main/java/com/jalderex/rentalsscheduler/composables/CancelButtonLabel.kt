package com.jalderex.rentalsscheduler.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalderex.rentalsscheduler.ui.theme.ThemeSpacing
import java.util.Locale
import app.links.StringResources
import app.resources.StringResourceIds

/**
 * Uppercased with Locale.ROOT so the label does not depend on the device locale; default-locale
 * rules such as Turkish map the letter i differently.
 */
private object CancelButtonLabel : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        val text = StringResources.getString(StringResourceIds.schedule_cancel_schedule)
            .uppercase(Locale.ROOT)

        Text(
            text = text,
            modifier = Modifier.padding(4.dp),
            color = LocalColors.current.f(),
            fontSize = ThemeSpacing.spacing14,
        )
    }
}
