/*
 * Compose buttons and bottom bars that start lead actions such as contact, WhatsApp and visit
 * requests. Every button is drawn by a LeadComposableResourceProvider: LeadBottomButton takes it
 * as a parameter, and the other functions get it from Koin. The two bars share one surface: a
 * medium shadow, top corners rounded by Border.radius, and the theme's neutral surface color. The
 * visit buttons run the caller's callback first and then call openLeadVisit, which starts the lead
 * activity for a visit request.
 */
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
import android.content.Context
import border.Border
import com.brimeria.designsystem.components.button.size.MediumButtonSize
import com.brimeria.designsystem.components.button.size.SmallButtonSize
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.shadow.Shadow
import com.brimeria.designsystem.foundation.shadow.shadow
import com.brimeria.lead.R
import com.brimeria.lead.entity.LeadListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import org.koin.compose.koinInject
import provider.LeadComposableResourceProvider
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.createLeadIntent

/**
 * enabled defaults to false, so the send button stays disabled unless the caller passes true.
 */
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
            .shadow(Shadow.DefaultShadow.shadowMedium, Border.radius.value)
            .clip(RoundedCornerShape(topStart = Border.radius, topEnd = Border.radius))
            .background(
                (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current).neutral.surface,
                RectangleShape
            )
            .padding(vertical = LocalSpacing.current.small)
    ) {
        // remember keyed on onSendButtonClicked keeps the same wrapper lambda across
        // recompositions and makes a new one only when the callback changes.
        composableResourceProvider.ActionButton(
            Modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.medium),
            stringResource(R.string.lead_lib_send),
            enabled,
            remember(onSendButtonClicked) { { onSendButtonClicked() } }
        )
    }
}

/**
 * Adds no layout of its own; it passes all arguments straight to the provider's LeadButtons.
 */
@Composable
fun LeadButtons(
    modifier: Modifier,
    enabled: Boolean,
    onContactButtonClick: () -> Unit,
    onWhatsAppButtonClick: () -> Unit
) {
    val composableResourceProvider = koinInject<LeadComposableResourceProvider>()
    composableResourceProvider.LeadButtons(modifier, enabled, onContactButtonClick, onWhatsAppButtonClick)
}

/**
 * Like LeadButtons, it only forwards the modifier and the click handler to the injected provider.
 */
@Composable
fun LeadContactButton(
    modifier: Modifier = Modifier,
    onContactButtonClick: () -> Unit
) {
    val composableResourceProvider = koinInject<LeadComposableResourceProvider>()
    composableResourceProvider.LeadContactButton(modifier, onContactButtonClick)
}

/**
 * isDfgEnabled is passed to openLeadVisit as its skipSimilarProperties argument.
 */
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
    val context = LocalContext.current
    val composableResourceProvider = koinInject<LeadComposableResourceProvider>()
    // Modifier order matters here: the shadow comes before the clip so the clip does not cut it
    // off, and the padding comes after the background so the padded area is painted too.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(Shadow.DefaultShadow.shadowMedium, Border.radius.value)
            .clip(RoundedCornerShape(topStart = Border.radius, topEnd = Border.radius))
            .background(
                (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current).neutral.surface,
                RectangleShape
            )
            .padding(vertical = LocalSpacing.current.small)
    ) {
        // Both buttons have weight 0.5, so they split the width left after the spacer equally. The
        // outer medium margins come from each button's own start or end padding.
        Row(modifier = Modifier.fillMaxWidth()) {
            composableResourceProvider.SizedButton(
                Modifier.weight(0.5f, true).padding(start = LocalSpacing.current.medium),
                stringResource(R.string.lead_lib_contact),
                MediumButtonSize.INSTANCE,
                onContactButtonClick
            )
            // This gap sits between the two weighted slots, so each button is narrower by half of
            // its width.
            Spacer(Modifier.width(LocalSpacing.current.small))
            // The visit button is always enabled, because this composable takes no enabled flag.
            composableResourceProvider.ActionButton(
                Modifier.weight(0.5f, true).padding(end = LocalSpacing.current.medium),
                stringResource(R.string.lead_lib_visit_button_label),
                true,
                {
                    // The caller's callback runs before the activity is started.
                    onVisitButtonClick()
                    openLeadVisit(context, screenSource, subject, unitLeadListing, isDfgEnabled, source, sourceId)
                }
            )
        }
    }
}

/**
 * This is a single small visit button with no bar surface, and it is always clickable.
 */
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
    // The context is read during composition and captured by the click lambda, because composition
    // locals cannot be read inside a click callback.
    val context = LocalContext.current
    composableResourceProvider.SizedButton(
        modifier,
        stringResource(R.string.lead_lib_visit_button_label),
        SmallButtonSize.INSTANCE,
        {
            onClickAction()
            openLeadVisit(context, screenSource, subject, leadListing, isDFGEnabled, source, sourceId)
        }
    )
}

/**
 * Opens the lead form for a visit request on the listing.
 */
internal fun openLeadVisit(
    context: Context,
    screenSource: LeadScreenSource,
    subject: LeadSubject,
    leadListing: LeadListing,
    skipSimilarProperties: Boolean,
    source: LeadSourceType,
    sourceId: String,
) {
    // The intent uses the type VISIT_REQUEST_DEV_UNI and null for the sixth argument.
    // Deduplication is off and the form is not bypassed, so the visit flow always shows the form.
    context.startActivity(
        createLeadIntent(
            context,
            LeadType.VISIT_REQUEST_DEV_UNI,
            screenSource,
            subject,
            leadListing,
            null,
            skipSimilarProperties,
            source,
            sourceId,
            deduplicationEnabled = false,
            bypassForm = false,
        )
    )
}
