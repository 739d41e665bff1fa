/*
 * Shows one full-width primary button with a label from a string resource, and calls onConfirm
 * when it is tapped. It holds no state of its own.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.components.zap.button.ButtonPrimary
import com.brimeria.designsystem.foundation.DesignSystemLocals
import lead.R

object LeadConfirmSelectVisitOptionsContent {

    @Composable
    operator fun invoke(
        onConfirm: () -> Unit,
    ) {
        // The horizontal padding reads spacing1 from the design system's spacing in the current
        // composition, so it follows whatever spacing is provided there.
        ButtonPrimary(
            text = stringResource(R.string.lead_lib_confirm_select_visit_options),
            onClick = { onConfirm() },
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = DesignSystemLocals.LocalSpacing.current.spacing1),
            interactionSource = remember { MutableInteractionSource() },
        )
    }
}
