/*
 * Provides reusable Compose pieces for lead contact screens: a bottom fade tied to whether
 * scrolling can continue, a 300 ms expand-and-fade wrapper, a close button, and a sheet for
 * choosing a contact method. The sheet works in two steps. LeadModalBottomSheet turns login and
 * feature flags into click lambdas, and LeadBottomSheetContent draws them through a
 * caller-supplied iconTextButton slot, so the caller controls how the buttons look. Colors come
 * from the dark or light palette, chosen by LocalDarkTheme at composition.
 */
package com.brimeria.lead.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.links.StringResources
import app.links.VectorResources
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.lead.R

/**
 * Draws only a fade strip at the bottom of its bounds while the given scroll source has more
 * content below. The strip goes from transparent to gradientColor, which defaults to the theme
 * background. It never scrolls anything; it only reads canScrollForward, so it must sit over the
 * scrolled area to have any visible effect.
 */
@Composable
fun GradientOverlay(
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
    listState: LazyListState? = null,
    gradientHeight: Dp = 64.dp,
    gradientColor: Color =
        (
            if (DesignSystemLocals.LocalDarkTheme.current) {
                DesignSystemLocals.LocalDarkColors.current
            } else {
                DesignSystemLocals.LocalLightColors.current
            }
        ).base.background,
) {
    // The bottom gradient is shown only while there is more content below.
    val showBottomGradient by remember {
        derivedStateOf {
            // When both states are passed, scrollState is used; with neither, the result is false
            // and the strip never appears. Because canScrollForward is snapshot state,
            // recomposition happens only when the Boolean flips at the end of the content.
            when {
                scrollState != null -> scrollState.canScrollForward
                listState != null -> listState.canScrollForward
                else -> false
            }
        }
    }

    // The gradient runs top to bottom, so the strip is clear at its top edge and solid
    // gradientColor at the bottom edge.
    val gradientBrush =
        Brush.verticalGradient(
            listOf(
                Color.Transparent,
                gradientColor,
            ),
        )

    // Filling the modifier's bounds lets BottomCenter pin the strip to the bottom edge; with the
    // default 64.dp it covers the last 64.dp of that area.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // When false, the strip is removed from composition rather than drawn transparent.
        if (showBottomGradient) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(gradientHeight)
                        .background(brush = gradientBrush)
                        .align(Alignment.BottomCenter),
            )
        }
    }
}

/**
 * Shows content by growing its height while fading in, and hides it by shrinking while fading out,
 * each over 300 ms, so nearby layout slides rather than jumps.
 */
@Composable
fun AnimatedVisibilityContent(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    tween<Float>(durationMillis = 300)
    AnimatedVisibility(
        visible = visible,
        enter =
            expandVertically(
                animationSpec = tween(durationMillis = 300),
            ) +
                fadeIn(
                    animationSpec = tween(durationMillis = 300),
                ),
        exit =
            shrinkVertically(
                animationSpec = tween(durationMillis = 300),
            ) +
                fadeOut(
                    animationSpec = tween(durationMillis = 300),
                ),
    ) {
        content()
    }
}

/**
 * The icon carries a localized content description for accessibility; the click goes straight to
 * onCloseClick.
 */
@Composable
fun CloseIconButton(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    IconButton(
        onClick = onCloseClick,
        modifier = modifier,
    ) {
        Icon(
            imageVector = VectorResources(R.drawable.lead_lib_close_action_icon),
            contentDescription =
                StringResources(
                    resId = R.string.lead_lib_lead_modal_bottom_sheet_close_icon_button_content_description,
                ),
        )
    }
}

/**
 * Hosts the contact choices in a modal sheet and decides what each one does, keeping the login
 * rules out of LeadBottomSheetContent. Only the WhatsApp choice closes the sheet itself; email and
 * phone leave it open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:function-naming")
@Composable
internal fun LeadModalBottomSheet(
    isLoggedIn: Boolean,
    isWhatsappEnabled: Boolean,
    isPhoneEnabled: Boolean,
    isPhoneLoginRequired: Boolean,
    openLoginFlow: () -> Unit,
    startPhoneLeadFlow: () -> Unit,
    onContactButtonClicked: () -> Unit,
    onWhatsappButtonClicked: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    iconTextButton: @Composable (Modifier, String, ImageVector, String, () -> Unit) -> Unit,
) {
    // skipPartiallyExpanded = false lets the sheet rest half open before a full expand.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val colors =
        if (DesignSystemLocals.LocalDarkTheme.current) {
            DesignSystemLocals.LocalDarkColors.current
        } else {
            DesignSystemLocals.LocalLightColors.current
        }

    // Swiping the sheet away or tapping outside it calls onDismissBottomSheet.
    ModalBottomSheet(
        onDismissRequest = onDismissBottomSheet,
        sheetState = sheetState,
        containerColor = colors.base.background,
    ) {
        // Email always needs a login and opens the login flow when logged out. Phone needs a login
        // only when isPhoneLoginRequired is true: for example, required = false with isLoggedIn =
        // false still starts the phone flow, while required = true with logged out opens login.
        // WhatsApp runs its callback first, then dismisses.
        LeadBottomSheetContent(
            title = StringResources(resId = R.string.lead_lib_lead_modal_bottom_sheet_title),
            iconTextButton = iconTextButton,
            phoneEnable = isPhoneEnabled,
            whatsAppEnable = isWhatsappEnabled,
            whatsappAction = {
                onWhatsappButtonClicked()
                onDismissBottomSheet()
            },
            emailAction = {
                if (isLoggedIn) onContactButtonClicked() else openLoginFlow()
            },
            phoneAction = {
                if (isPhoneLoginRequired && !isLoggedIn) openLoginFlow() else startPhoneLeadFlow()
            },
        )
    }
}

/**
 * Lays out a centered title and then up to three full-width buttons in the fixed order WhatsApp,
 * email, phone. Email is always present. Each button is drawn by the slot, called with a modifier,
 * label, icon, icon description and click action, in that order.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
internal fun LeadBottomSheetContent(
    modifier: Modifier = Modifier,
    title: String,
    iconTextButton: @Composable (Modifier, String, ImageVector, String, () -> Unit) -> Unit,
    phoneEnable: Boolean,
    whatsAppEnable: Boolean,
    whatsappAction: () -> Unit,
    emailAction: () -> Unit,
    phoneAction: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = title,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(DesignSystemLocals.LocalSpacing.current.medium),
            style = DesignSystemLocals.LocalTypography.current.primary.title.medium,
            color =
                (
                    if (DesignSystemLocals.LocalDarkTheme.current) {
                        DesignSystemLocals.LocalDarkColors.current
                    } else {
                        DesignSystemLocals.LocalLightColors.current
                    }
                ).base.content.primary,
            textAlign = TextAlign.Center,
        )
        // When whatsAppEnable is false this button is omitted and email becomes the first choice.
        if (whatsAppEnable) {
            iconTextButton(
                Modifier.fillMaxWidth(),
                StringResources(resId = R.string.lead_lib_lead_whatsapp_label),
                VectorResources(R.drawable.lead_lib_ic_whatsapp),
                StringResources(resId = R.string.lead_lib_lead_whatsapp_icon_content_description),
                whatsappAction,
            )
        }
        iconTextButton(
            Modifier.fillMaxWidth(),
            StringResources(resId = R.string.lead_lib_lead_email_label),
            VectorResources(R.drawable.lead_lib_ic_email),
            StringResources(resId = R.string.lead_lib_lead_email_icon_content_description),
            emailAction,
        )
        if (phoneEnable) {
            iconTextButton(
                Modifier.fillMaxWidth(),
                StringResources(resId = R.string.lead_lib_lead_phone_call_label),
                VectorResources(R.drawable.lead_lib_ic_phone),
                StringResources(resId = R.string.lead_lib_lead_phone_icon_content_description),
                phoneAction,
            )
        }
    }
}
