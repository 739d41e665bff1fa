package com.brimeria.lead.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import br.com.jalrelix.imoveis.service.surfaceColor
import com.brimeria.designsystem.components.button.size.MediumButtonSize
import com.brimeria.designsystem.components.button.size.SmallButtonSize
import com.brimeria.designsystem.foundation.shadow.shadow
import com.brimeria.lead.R
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import org.koin.compose.koinInject
import provider.LeadComposableResourceProvider
import theme.DesignTheme

@Composable
fun LeadBottomButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    composableResourceProvider: LeadComposableResourceProvider,
    onSendButtonClicked: () -> Unit
) {
    // Bottom bar: shadowed, top-rounded surface with vertical padding
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(DesignTheme.shadows.medium, DesignTheme.radius.medium)
            .clip(RoundedCornerShape(topStart = DesignTheme.radius.medium, topEnd = DesignTheme.radius.medium))
            .background(surfaceColor(), RectangleShape)
            .padding(vertical = DesignTheme.spacing.small)
    ) {
        // The wrapper lambda is remembered with onSendButtonClicked as its key, so recompositions
        // reuse the same lambda until the callback itself changes.
        composableResourceProvider.ActionButton(
            Modifier.fillMaxWidth().padding(horizontal = DesignTheme.spacing.medium),
            stringResource(R.string.lead_lib_send),
            enabled,
            remember(onSendButtonClicked) { { onSendButtonClicked() } }
        )
    }
}

@Composable
fun LeadButtons(
    modifier: Modifier,
    enabled: Boolean,
    onContactButtonClick: () -> Unit,
    onWhatsAppButtonClick: () -> Unit
) {
    // The provider comes from Koin, and the actual button rendering is delegated to it.
    val composableResourceProvider = koinInject<LeadComposableResourceProvider>()
    composableResourceProvider.LeadButtons(modifier, enabled, onContactButtonClick, onWhatsAppButtonClick)
}

@Composable
fun LeadContactButton(
    modifier: Modifier = Modifier,
    onContactButtonClick: () -> Unit
) {
    val composableResourceProvider = koinInject<LeadComposableResourceProvider>()
    composableResourceProvider.LeadContactButton(modifier, onContactButtonClick)
}

@Composable
fun LeadDevelopmentButtons(
    modifier: Modifier = Modifier,
    screenSource: LeadScreenSource,
    subject: LeadSubject,
    unitLeadListing: LeadListing,
    isDfgEnabled: Boolean = true,
    source: LeadSourceType,
    sourceId: String,
    onContactButtonClick: () -> Unit,
    onVisitButtonClick: () -> Unit
) {
    // The context is read here because a composition local can only be read during composition,
    // not inside the click lambda that uses it later.
    val context = LocalContext.current
    val composableResourceProvider = koinInject<LeadComposableResourceProvider>()
    // This uses the same shadowed, top-rounded bar styling as LeadBottomButton, so a change to one
    // should be made to the other.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(DesignTheme.shadows.medium, DesignTheme.radius.medium)
            .clip(RoundedCornerShape(topStart = DesignTheme.radius.medium, topEnd = DesignTheme.radius.medium))
            .background(surfaceColor(), RectangleShape)
            .padding(vertical = DesignTheme.spacing.small)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Both buttons use weight 0.5 with fill, so they split the width left after the spacer
            // equally. The outer padding sits inside each weighted slot.
            composableResourceProvider.SizedButton(
                Modifier.weight(0.5f, true).padding(start = DesignTheme.spacing.medium),
                stringResource(R.string.lead_lib_contact),
                MediumButtonSize.INSTANCE,
                onContactButtonClick
            )
            Spacer(Modifier.width(DesignTheme.spacing.small))
            composableResourceProvider.ActionButton(
                Modifier.weight(0.5f, true).padding(end = DesignTheme.spacing.medium),
                stringResource(R.string.lead_lib_visit_button_label),
                false,
                {
                    onVisitButtonClick()
                    // The caller's callback runs before the visit screen is opened, so any work it
                    // does happens before navigation starts.
                    openLeadVisit(context, screenSource, subject, unitLeadListing, isDfgEnabled, source, sourceId)
                }
            )
        }
    }
}

@Composable
fun LeadVisitButton(
    modifier: Modifier = Modifier,
    screenSource: LeadScreenSource,
    subject: LeadSubject,
    leadListing: LeadListing,
    isDFGEnabled: Boolean = true,
    source: LeadSourceType,
    sourceId: String,
    onClickAction: () -> Unit
) {
    val composableResourceProvider = koinInject<LeadComposableResourceProvider>()
    val context = LocalContext.current
    composableResourceProvider.SizedButton(
        modifier,
        stringResource(R.string.lead_lib_visit_button_label),
        SmallButtonSize.INSTANCE,
        {
            onClickAction()
            // As in LeadDevelopmentButtons, onClickAction runs first and the visit screen opens
            // afterwards.
            openLeadVisit(context, screenSource, subject, leadListing, isDFGEnabled, source, sourceId)
        }
    )
}
