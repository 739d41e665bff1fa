/*
 * Draws the top app bar's back icon, reading the icon, colors and accessibility label from
 * design-system locals and string resources.
 */
package com.brimeria.lead.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.lead.R
import app.links.StringResources

internal object LeadTopAppBarLambda {
        @Composable
        operator fun invoke() {
            // The tint comes from the alternate color set when the useAlternateColors local is
            // true, otherwise from the default set, and then through palette().iconTint(), so it
            // follows whichever theme scope encloses the call.
            Icon(
                imageVector = DesignSystemLocals.icons.current.backIcon(),
                contentDescription = StringResources.getString(R.string.lead_lib_header_back_button_accessibility_description),
                tint = (
                    if (DesignSystemLocals.useAlternateColors.current) DesignSystemLocals.alternateColors.current
                    else DesignSystemLocals.defaultColors.current
                    )
                    .palette()
                    .iconTint()
            )
        }
}
